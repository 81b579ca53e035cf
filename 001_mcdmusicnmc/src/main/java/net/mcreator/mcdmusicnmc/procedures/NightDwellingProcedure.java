package net.mcreator.mcdmusicnmc.procedures;

import javax.annotation.Nullable;

import net.mcreator.mcdmusicnmc.McdMusicNMcMod;
import net.mcreator.mcdmusicnmc.network.McdMusicNMcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each tick may start a rare night track or, near a dragon, the dragon-fight track. Capability
 * flags keep either from restarting every tick.
 */
@Mod.EventBusSubscriber

public class NightDwellingProcedure {
 @SubscribeEvent
 public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
  if (event.phase == TickEvent.Phase.END) {
   execute(event, event.player.m_9236_(), event.player.m_20185_(),
    event.player.m_20186_(), event.player.m_20189_(), event.player);
  }
 }

 public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
  execute(null, world, x, y, z, entity);
 }

 private static void execute(@Nullable
 Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
  if (entity == null)
   return;

  boolean started = false;

  boolean songoncooldown = false;
  // Nothing happens during the day. At night the track is only considered when no custom song is
  // flagged.
  if (((world instanceof Level _lvl ? _lvl.m_46461_() : false))) { //if day
  } else {
   // The night track starts only in Level.f_46428_, when m_46861_ holds for the player's block and
   // a roll of 1 to 888 lands on 8. That is about once per 888 eligible ticks, some 44 seconds at
   // 20 ticks per second.
   if (!(((entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new McdMusicNMcModVariables.PlayerVariables())).customsongplayingf))) { 	if (entity.m_9236_().m_46472_() == Level.f_46428_
     && (Mth.m_216271_(RandomSource.m_216327_(), 1, 888) == 8) && (world.m_46861_(BlockPos.m_274561_(x, y, z)))) {
     if (world instanceof ServerLevel _level)
      _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
        new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
        _level.m_7654_(), null).m_81324_(), ("stopsound @p music"));
     if (world instanceof Level _level) {
      if (!_level.m_5776_()) {
       _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcd_music_n_mc:freshnight")), SoundSource.AMBIENT, 1, 1);
      } else {
       _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcd_music_n_mc:freshnight")), SoundSource.AMBIENT, 1, 1, false);
      }
     }
     {
      // Flagging the song before scheduling keeps the roll from firing again while it plays.
      boolean _setval = true;
      entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
       McdMusicNMcModVariables.PlayerVariables capability = (McdMusicNMcModVariables.PlayerVariables) cap;
       capability.customsongplayingf = _setval;
       capability.syncPlayerVariables(entity);
      });
     }
     // The flag clears after 2310 to 2593 ticks at the bounds, which reopens the night roll.
     McdMusicNMcMod.queueServerWork(2260 + Mth.m_216271_(RandomSource.m_216327_(), 50, 333), () -> {
      {
       boolean _setval = false;
       entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
        McdMusicNMcModVariables.PlayerVariables capability = (McdMusicNMcModVariables.PlayerVariables) cap;
        capability.customsongplayingf = _setval;
        capability.syncPlayerVariables(entity);
       });
      }
     });
    }
   }
  }
  // Skipped only once both indanger and dragonfightstarted are true. customsongplayingf is not
  // checked here, so this can start during the night track.
  if ((entity.m_9236_().m_46472_() == Level.f_46430_ && (!(((entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new McdMusicNMcModVariables.PlayerVariables())).indanger))
   || !(((entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new McdMusicNMcModVariables.PlayerVariables())).dragonfightstarted))))) {
   // A single EnderDragon inside the box around the player is enough to start the fight track.
   // toomany blocks a replay until its own timer clears it.
   if ((!(world.m_6443_(EnderDragon.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) && !(((entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new McdMusicNMcModVariables.PlayerVariables())).toomany)))) {
   if (world instanceof ServerLevel _level)
    _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
      new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
      _level.m_7654_(), null).m_81324_(), ("stopsound @p music"));
   if (world instanceof Level _level) {
    if (!_level.m_5776_()) {
     _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcd_music_n_mc:fightdragon")), SoundSource.AMBIENT, 1, 1);
    } else {
     _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcd_music_n_mc:fightdragon")), SoundSource.AMBIENT, 1, 1, false);
    }
   }
   {
    boolean _setval = true;
    entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
     McdMusicNMcModVariables.PlayerVariables capability = (McdMusicNMcModVariables.PlayerVariables) cap;
     capability.dragonfightstarted = _setval;
     capability.syncPlayerVariables(entity);
    });
   }
   {
    boolean _setval = true;
    entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
     McdMusicNMcModVariables.PlayerVariables capability = (McdMusicNMcModVariables.PlayerVariables) cap;
     capability.customsongplayingf = _setval;
     capability.syncPlayerVariables(entity);
    });
   }
   {
    // toomany is cleared after 3021 to 3048 ticks at the bounds, while dragonfightstarted and
    // customsongplayingf stay set.
    boolean _setval = true;
    entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
     McdMusicNMcModVariables.PlayerVariables capability = (McdMusicNMcModVariables.PlayerVariables) cap;
     capability.toomany = _setval;
     capability.syncPlayerVariables(entity);
    });
   }
   McdMusicNMcMod.queueServerWork(3020 + Mth.m_216271_(RandomSource.m_216327_(), 1, 28), () -> {

    {
     boolean _setval = false;
     entity.getCapability(McdMusicNMcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
      McdMusicNMcModVariables.PlayerVariables capability = (McdMusicNMcModVariables.PlayerVariables) cap;
      capability.toomany = _setval;
      capability.syncPlayerVariables(entity);
     });
    }
   });
   }
  }
 }
}
