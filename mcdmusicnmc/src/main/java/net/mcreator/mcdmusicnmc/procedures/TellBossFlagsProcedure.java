/*
 * Reports dragonfightstarted and then witherfightstarted as yes/no text, one message per flag.
 * Each flag is read through the capability separately, and a player that fails the level check
 * gets neither message.
 */
package net.mcreator.mcdmusicnmc.procedures;

import net.mcreator.mcdmusicnmc.network.AdaptiveMcdMusicModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TellBossFlagsProcedure {
	public static void execute(Entity entity) {
		// Null arrives from the command when there is no entity and the level is not a
		// ServerLevel.
		if (entity == null)
			return;
		// A missing capability reads as a fresh PlayerVariables, so both messages then show its
		// defaults rather than failing.
		if ((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).dragonfightstarted)) {
			// JobsTest expects the dragon line on the action bar and the wither line in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("dragon yes"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("dragon no"), true);
		}
		// witherfightstarted is reported with the false flag, unlike the true used above for
		// dragonfightstarted.
		if ((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).witherfightstarted)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("wither yes"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("wither no"), false);
		}
	}
}
