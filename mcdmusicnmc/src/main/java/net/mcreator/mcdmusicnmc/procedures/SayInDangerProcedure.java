/*
 * Sends the player a message with its indanger value. Non-player entities, and players that fail
 * the level check, get nothing.
 */
package net.mcreator.mcdmusicnmc.procedures;

import net.mcreator.mcdmusicnmc.network.AdaptiveMcdMusicModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SayInDangerProcedure {
	public static void execute(Entity entity) {
		// Null arrives from the commands when there is no entity and the level is not a
		// ServerLevel.
		if (entity == null)
			return;
		// Prints indanger to the player. Without the capability, the value from a fresh
		// PlayerVariables is printed instead.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("In Danger = " + (entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).indanger))), false);
	}
}
