/*
 * Rolls, on each server-side player tick, for one of two custom songs, and keeps vanilla music
 * stopped while one plays. A passing roll runs a stopsound command, plays the song at the player's
 * position, and sets and syncs the player's customsongplayingf capability flag. It then queues
 * server work that clears the flag after a random delay. While the flag is set, it blocks both
 * rolls and makes every tick reissue stopsound.
 */
package net.mcreator.mcdmusicnmc.procedures;

import javax.annotation.Nullable;

import net.mcreator.mcdmusicnmc.AdaptiveMcdMusicMod;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static onPlayerTick handler on the Forge event bus when the mod
 * loads.
 */
@Mod.EventBusSubscriber
public class CavedwellingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the server is used, so each player is checked once per tick instead of
		// twice, and the client rolls no song of its own.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			// The player supplies both the level and the coordinates, so x, y and z match the
			// entity's own position here.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Both song checks use the form condition ? test : false, so the health, food and block tests
	 * run only on the rare ticks that pass the random roll. An entity that is not a LivingEntity
	 * falls back to -1 health, and one that is not a Player falls back to 0 food; both values pass
	 * the < 9 tests.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Deep underground without sky, low on health and food: rarely start the cave song
		if ((!world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& !((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).customsongplayingf)
				&& ((y < 32) && (Mth.m_216271_(RandomSource.m_216327_(), 1, 777) == 8))
						? ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 9 && ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 9))
						: false)) {
			// @p picks the player nearest (x, y, z), which is the ticking player when called from
			// onPlayerTick.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), ("stopsound @p music"));
			}
			// The else branch is reached only through the public overload with a client level,
			// since onPlayerTick skips client levels.
			if (world instanceof Level _level)
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:cavesso")),
							SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:cavesso")), SoundSource.AMBIENT, 1, 1, false);
				}
			{
				// If the player lacks the capability, ifPresent does nothing and the flag stays
				// unset. Otherwise the flag is true before the view check below, so that check
				// fails in the same call.
				boolean _setval = (true);
				entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.customsongplayingf = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The delay is 2260 plus a random draw with bounds 50 and 333, for example 2260 + 50 =
			// 2310 at the low end and 2260 + 333 = 2593 at the high end. The lambda keeps the
			// entity reference.
			AdaptiveMcdMusicMod.queueServerWork((2260 + Mth.m_216271_(RandomSource.m_216327_(), 50, 333)), () -> {
				boolean _setval = (false);
				entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.customsongplayingf = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// High up under open sky, standing over air: rarely start the view song
		if ((((world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))
				&& !((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).customsongplayingf)
				&& (entity.m_20186_() > 198)
				&& (Mth.m_216271_(RandomSource.m_216327_(), 1, 666) == 8))
				? (world
						.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))
						.m_60734_() == Blocks.f_50016_)
				: false)) {
			// This follows the cave branch's sequence with the greatview song. Its test needs y
			// above 198 and the cave test needs y below 32, so one call never starts both.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), ("stopsound @p music"));
			}
			if (world instanceof Level _level)
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:greatview")),
							SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:greatview")), SoundSource.AMBIENT, 1, 1, false);
				}
			{
				boolean _setval = (true);
				entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.customsongplayingf = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AdaptiveMcdMusicMod.queueServerWork((2260 + Mth.m_216271_(RandomSource.m_216327_(), 50, 333)), () -> {
				boolean _setval = (false);
				entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.customsongplayingf = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Keep vanilla music silent while a custom song is playing
		if ((entity.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdaptiveMcdMusicModVariables.PlayerVariables())).customsongplayingf) {
			// This also runs on the tick a song starts, so stopsound fires twice then. Only the
			// music source is stopped, so the custom songs, played as AMBIENT, keep going.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), ("stopsound @p music"));
			}
		}
	}
}
