/*
 * Holds the key for an integer game rule, songDifficultylevel, in the player category, with a
 * default of 4.
 */
package net.mcreator.mcdmusicnmc.init;

import net.minecraft.world.level.GameRules;

public class McdMusicNMcModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> SONG_DIFFICULTYLEVEL = GameRules.m_46189_("songDifficultylevel", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(4));
}
