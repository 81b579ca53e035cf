package net.mcreator.mcdmusicnmc.procedures;

import net.mcreator.mcdmusicnmc.network.McdMusicNMcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SayyyyProcedure {
 public static void execute(Entity entity) {
  if (entity == null)
   return;
  // Shows the flag on the server side only; a player without the capability sees the default
  // value.
  if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
   _player.m_5661_(Component.m_237113_("Song playing = " + (entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new McdMusicNMcModVariables.PlayerVariables())).customsongplayingf), false);
 }
}
