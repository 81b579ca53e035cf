/*
 * Declares four world game rule keys: one integer rule built from 4 and three boolean rules built
 * from true. Each rule is filed under the string name that other code reads it by.
 */
package net.mcreator.mcdmusicnmc.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdaptiveMcdMusicModGameRules {
	/**
	 * Filed under the PLAYER category, unlike the three MISC boolean rules below.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> SONG_DIFFICULTYLEVEL = GameRules.m_46189_("songDifficultylevel", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(4));
	public static final GameRules.Key<GameRules.BooleanValue> DRAGON_BOSS_MUSIC = GameRules.m_46189_("dragonBossMusic", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DRAGON_VICTORY_MUSIC = GameRules.m_46189_("dragonVictoryMusic", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> WITHER_BOSS_MUSIC = GameRules.m_46189_("witherBossMusic", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
