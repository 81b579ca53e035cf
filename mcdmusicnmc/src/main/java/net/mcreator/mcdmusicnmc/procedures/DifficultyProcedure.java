/*
 * Recomputes, every server tick for each player, a difficulty score that weighs the player's own
 * stats against those of nearby mobs targeting it, and uses the score to start or stop a danger
 * music track. The score is stored in the player's capability and synced. The indanger and
 * customsongplayingf flags in that capability gate the logic: danger starts only while indanger is
 * clear and the score is at most -5.5. Tasks queued through queueServerWork clear both flags
 * later, either after the full track length or earlier once the score recovers. Each task reads
 * the capability again when it runs, so it sees scores written by later ticks.
 */
package net.mcreator.mcdmusicnmc.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.mcdmusicnmc.AdaptiveMcdMusicMod;
import net.mcreator.mcdmusicnmc.init.AdaptiveMcdMusicModGameRules;
import net.mcreator.mcdmusicnmc.network.AdaptiveMcdMusicModVariables;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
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

@Mod.EventBusSubscriber

public class DifficultyProcedure {
 @SubscribeEvent
 public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
  // Only the END phase on the server is handled, so the check runs once per player per tick rather
  // than twice, and the client keeps the values the server sends it.
  if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
   execute(event, event.player.m_9236_(), event.player.m_20185_(),
    event.player.m_20186_(), event.player.m_20189_(), event.player);
  }
 }

 /**
  * Entry point for callers that have no event; it passes null for the unused event slot.
  */
 public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
  execute(null, world, x, y, z, entity);
 }

 /**
  * The entity must be a LivingEntity, because the player power line casts it unconditionally and
  * would throw a ClassCastException otherwise.
  */
 private static void execute(@Nullable
 Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
  if (entity == null)
   return;

  double playerPower = 0;
  double surroundingPower = 0;

  // The m_21230_() value, plus m_21223_() divided by 1.4, plus the f_22281_ attribute value. For
  // example, 0, 20 and 1 give 0 + 14.29 + 1 = 15.29.
  playerPower = ((entity instanceof LivingEntity _livAtt ? _livAtt.m_21230_() : 0) + ((entity instanceof LivingEntity _livAtt ? _livAtt.m_21223_() : -1) / 1.4) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()); //PLAYER POWER

  Vec3 center = new Vec3(x, y, z);
  // Every entity returned for the box built with m_82400_(7.5) around the position is considered,
  // including the player, who is not a Mob and so adds nothing.
  List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
  for (Entity entityiterator : foundEntities) {
   // Only mobs whose m_5448_() is this player add pressure; others in range are ignored. Each
   // attacker also adds the m_41773_() of its m_21205_() stack, minus 2. A rounded -1.8 power of
   // one attribute weighs small values heavily: 0.7 gives 2 and 0.25 gives 12. A mob with no attack
   // damage attribute, such as the wither, adds none for it.
   if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity)) //SURROUNDING POWER
    surroundingPower = surroundingPower + (((entityiterator instanceof LivingEntity _livAtt ? _livAtt.m_21230_() : 0) + ((entityiterator instanceof LivingEntity _livAtt ? _livAtt.m_21223_() : -1) / 1.55)
     + (((LivingEntity) entityiterator).m_21051_(Attributes.f_22281_) != null ? ((LivingEntity) entityiterator).m_21051_(Attributes.f_22281_).m_22115_() : 0) + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_()) - 2.0d + Math.round(Math.pow(((LivingEntity) entityiterator).m_21051_(Attributes.f_22279_).m_22115_(), -1.8)));
   // TNT and arrows add 1.5 each whatever they target, so a volley of ten arrows alone adds 15.
   if ((entityiterator instanceof PrimedTnt || entityiterator instanceof Arrow)) // TNT AND ARROWS
    surroundingPower += 1.5;
  }

  // The SONG_DIFFICULTYLEVEL game rule shifts every score by a fixed amount. With the 15.29 player
  // above, a rule of 0 and one attacker with values 2, 20, 3, 0 and 0.25, the surrounding power is
  // 2 + 12.90 + 3 + 0 - 2 + 12 = 27.90, so the score is 15.29 - 27.90 = -12.61.
  double difficultyValue = playerPower - surroundingPower + (world.m_6106_().m_5470_()
   .m_46215_(AdaptiveMcdMusicModGameRules.SONG_DIFFICULTYLEVEL));
  // The score is written before any of the checks below, which read it back from the capability.
  entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
   capability.difficulty = difficultyValue;
   capability.syncPlayerVariables(entity);
  });
  // While indanger is set, no new danger track starts, so the track is not restarted on every
  // tick.
  if (!((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).indanger)) { //IF DANGER MUSIC 1
   if (((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).difficulty <= -5.5)) {
    {
     boolean _setval = true;
     entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
      capability.indanger = _setval;
      capability.syncPlayerVariables(entity);
     });
    }

    // Runs at permission level 4 from the player's position, so the @p selector normally resolves
    // to this player; the command clears other music before the danger track plays.
    if (world instanceof ServerLevel _level)
     _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
       new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
       _level.m_7654_(), null).m_81324_(), ("stopsound @p music"));

    // Only the server branch runs from the tick handler; the client branch plays the sound locally
    // for callers that pass a client world.
    if (world instanceof Level _level) {
     if (!_level.m_5776_()) {
      _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:danger")), SoundSource.AMBIENT, 1, 1);
     } else {
      _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:danger")), SoundSource.AMBIENT, 1, 1, false);
     }
    }
    {
     boolean _setval = true;
     entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
      capability.customsongplayingf = _setval;
      capability.syncPlayerVariables(entity);
     });
    }
    // Full track length: 3328 to 3432 ticks. Once it elapses, both flags are cleared even if the
    // player is still in danger.
    AdaptiveMcdMusicMod.queueServerWork(3333 + Mth.m_216271_(RandomSource.m_216327_(), -5, 99), () -> { //DURATION OF DANGER MUSIC 1
     {
      boolean _setval = false;
      entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
       capability.customsongplayingf = _setval;
       capability.syncPlayerVariables(entity);
      });
     }
     {
      boolean _setval = false;
      entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
       capability.indanger = _setval;
       capability.syncPlayerVariables(entity);
      });
     }
    });
    // After 233 to 272 ticks, a difficulty back at -1 or more stops the danger track early.
    AdaptiveMcdMusicMod.queueServerWork(228 + Mth.m_216271_(RandomSource.m_216327_(), 5, 44), () -> { // stop the danger music early
     // The score read here is the current one, not the one that triggered the track. The stop
     // command uses the x, y, z captured on the triggering tick.
     if (((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).difficulty >= -1)) {
      if (world instanceof ServerLevel _level)
       _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
         new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
         _level.m_7654_(), null).m_81324_(), ("stopsound @p ambient adaptive_mcd_music:danger"));
      {
       boolean _setval = false;
       entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.customsongplayingf = _setval;
        capability.syncPlayerVariables(entity);
       });
      }
      {
       boolean _setval = false;
       entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.indanger = _setval;
        capability.syncPlayerVariables(entity);
       });
      }
     }
    });
   }
  }
  // A player still marked in danger whose difficulty has risen to 0 or more is released after a
  // short delay, and the danger track is stopped.
  if (((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).indanger)) { // RESETING INDANGER VAR
   if (((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).difficulty >= 0)) {
    // Each tick that passes both tests queues its own check, 116 to 155 ticks later, so several
    // checks can be pending at once.
    AdaptiveMcdMusicMod.queueServerWork(111 + Mth.m_216271_(RandomSource.m_216327_(), 5, 44), () -> {
     // The score is tested again because it may have dropped back below 0 during the delay; in
     // that case the flags stay set.
     if (((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).difficulty >= 0)) {
      if (world instanceof ServerLevel _level)
       _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
         new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
         _level.m_7654_(), null).m_81324_(), ("stopsound @p ambient adaptive_mcd_music:danger"));
      {
       boolean _setval = false;
       entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.customsongplayingf = _setval;
        capability.syncPlayerVariables(entity);
       });
      }
      {
       boolean _setval = false;
       entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.indanger = _setval;
        capability.syncPlayerVariables(entity);
       });
      }
     }
    });
   }
  }
 }
}
