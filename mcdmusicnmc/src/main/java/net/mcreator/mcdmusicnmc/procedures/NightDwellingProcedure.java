/*
 * Starts custom music tracks for players on server player ticks: a rare freshnight track, a dragon
 * fight track and a wither fight track. Each start stops the player's current music, plays the new
 * sound and sets boolean flags in the player's capability data. Work queued through
 * AdaptiveMcdMusicMod.queueServerWork clears those flags after a delay close to the track's
 * length. customsongplayingf keeps the freshnight track from starting over any flagged track,
 * toomany keeps the two boss tracks from overlapping, and the fight-started flags stop a boss
 * track from restarting on the next tick.
 */
package net.mcreator.mcdmusicnmc.procedures;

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
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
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
 * Registered on the Forge event bus, so onPlayerTick is called for every player tick without
 * further wiring.
 */
@Mod.EventBusSubscriber
public class NightDwellingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the server passes, so the checks run once per player tick instead of
		// twice, and the client starts no track of its own.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			// The player's own position is used, so the @p selector in the commands below resolves
			// to the nearest player to that point.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is not read anywhere in the
	 * body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs three independent checks in a fixed order on each call: freshnight, then dragon, then
	 * wither. A flag set by an earlier check is read by the later ones in the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Rare night track in the overworld when under open sky
		if (!(world instanceof Level _lev && _lev.m_46461_())) {
			// When the capability is absent, the flag is read from a freshly built
			// PlayerVariables, so its default value decides the outcome.
			if (!(entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).customsongplayingf)) {
				if (entity.m_9236_().m_46472_() == Level.f_46428_) {
					// A draw from 1 to 4000 must equal exactly 8, so about one qualifying tick in
					// 4000 starts the track.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4000) == 8) {
						if (world.m_46861_(BlockPos.m_274561_(x, y, z))) {
							// stopsound runs before the sound plays, so the new track does not
							// overlap whatever music was already playing.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"stopsound @p music");
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// On the server, the sound is broadcast from the player's
									// block position with no excluded player.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:freshnight")),
											SoundSource.AMBIENT, 10, 1);
								} else {
									// This client branch only runs when the public overload is
									// called with a client level, because onPlayerTick filters to
									// the server.
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:freshnight")), SoundSource.AMBIENT, 10, 1, false);
								}
							}
							{
								// Setting the flag makes the check above fail on later ticks, so
								// the track is not restarted until the queued reset clears it.
								boolean _setval = true;
								entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.customsongplayingf = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The delay is 2260 plus a random 50 to 333, giving 2310 to 2593. The
							// lambda keeps a reference to this entity to clear its flag.
							AdaptiveMcdMusicMod.queueServerWork(2260 + Mth.m_216271_(RandomSource.m_216327_(), 50, 333), () -> {
								{
									boolean _setval = false;
									entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.customsongplayingf = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							});
						}
					}
				}
			}
		}
		// Passes unless indanger and dragonfightstarted are both true.
		if (entity.m_9236_().m_46472_() == Level.f_46430_) {
			if (!(entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).indanger)
					|| !(entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).dragonfightstarted)) {
				// Requires at least one EnderDragon inside a box of 100 on each axis built around
				// the player's position.
				if (!world.m_6443_(EnderDragon.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
					// The DRAGON_BOSS_MUSIC game rule turns this track off when false.
					if (world.m_6106_().m_5470_().m_46207_(AdaptiveMcdMusicModGameRules.DRAGON_BOSS_MUSIC)) {
						// toomany is shared with the wither check, so a running wither track
						// blocks this one and the reverse.
						if (!(entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).toomany)) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"stopsound @p music");
							// playsound targets @p from the player's position, so only the nearest
							// player hears the ambient track.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"playsound adaptive_mcd_music:fightdragon ambient @p");
							{
								// dragonfightstarted is set here and is not cleared anywhere in
								// this method or in the queued work below.
								boolean _setval = true;
								entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.dragonfightstarted = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = true;
								entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.customsongplayingf = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = true;
								entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.toomany = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The delay is 3020 plus 1 to 28, giving 3021 to 3048. Only
							// customsongplayingf and toomany are cleared.
							AdaptiveMcdMusicMod.queueServerWork(3020 + Mth.m_216271_(RandomSource.m_216327_(), 1, 28), () -> {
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
										capability.toomany = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							});
						}
					}
				}
			}
		}
		// No wither nearby any more: allow the wither track to start again
		if (world.m_6443_(WitherBoss.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
			{
				boolean _setval = false;
				entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witherfightstarted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The clearing step above runs first, so once no wither is in range this check can pass on
		// the same tick.
		if (!(entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).witherfightstarted)) {
			// Starting needs a wither within a box of 65 on each axis, while clearing needs none
			// within 100. A wither between the two ranges therefore neither starts nor re-arms the
			// track.
			if (!world.m_6443_(WitherBoss.class, AABB.m_165882_(new Vec3(x, y, z), 65, 65, 65), e -> true).isEmpty()) {
				// The WITHER_BOSS_MUSIC game rule turns this track off when false.
				if (world.m_6106_().m_5470_().m_46207_(AdaptiveMcdMusicModGameRules.WITHER_BOSS_MUSIC)) {
					if (!(entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables()).toomany)) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"stopsound @p music");
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"playsound adaptive_mcd_music:fightwither ambient @p");
						{
							boolean _setval = true;
							entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.witherfightstarted = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.customsongplayingf = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.toomany = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The delay is 2540 plus 1 to 28, giving 2541 to 2568. Unlike the dragon
						// reset, this one also clears witherfightstarted, so the track can replay
						// if a wither is still within range.
						AdaptiveMcdMusicMod.queueServerWork(2540 + Mth.m_216271_(RandomSource.m_216327_(), 1, 28), () -> {
							{
								boolean _setval = false;
								entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.witherfightstarted = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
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
									capability.toomany = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						});
					}
				}
			}
		}
	}
}
