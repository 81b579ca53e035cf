/*
 * Reports customsongplayingf and then toomany as yes/no text, one message per flag. Each flag is
 * read through the capability separately, and a player that fails the level check gets neither
 * message.
 */
package net.mcreator.mcdmusicnmc.procedures;

import net.mcreator.mcdmusicnmc.network.AdaptiveMcdMusicModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TellSongFlagsProcedure {
	public static void execute(Entity entity) {
		// A null entity gets no output at all.
		if (entity == null)
			return;
		// A missing capability reads as a fresh PlayerVariables, so the output then shows its
		// defaults rather than failing.
		if ((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).customsongplayingf)) {
			// JobsTest expects the custom line on the action bar and the too line in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("custom yes"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("custom no"), true);
		}
		// toomany is reported with the false flag, unlike the true used above for
		// customsongplayingf.
		if ((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).toomany)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("too yes"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("too no"), false);
		}
	}
}
