/*
 * Adds a chat command that reports the executing player's customsongplayingf flag through
 * SaySongPlayingProcedure.
 */
package net.mcreator.mcdmusicnmc.command;

import net.mcreator.mcdmusicnmc.procedures.SaySongPlayingProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class McdMusPlayingCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Registers the argument-less command "MCD_MusPlaying". The handler passes the executing
		// entity to SaySongPlayingProcedure and always returns 0.
		event.getDispatcher().register(Commands.m_82127_("MCD_MusPlaying").executes(arguments -> {
			// The level is read first because the fallback below needs to know whether it is a
			// ServerLevel.
			Level world = arguments.getSource().getUnsidedLevel();

			Entity entity = arguments.getSource().m_81373_();
			// Sources with no entity, such as the server console, get a fake player on a server
			// level, so the procedure receives a non-null entity there.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			// entity is still null when there is no entity and the level is not a ServerLevel. The
			// procedure returns early then, and RulesTest expects console runs to print nothing.
			SaySongPlayingProcedure.execute(entity);
			return 0;
		}));
	}
}
