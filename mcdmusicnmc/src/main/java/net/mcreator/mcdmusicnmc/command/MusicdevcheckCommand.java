package net.mcreator.mcdmusicnmc.command;

import net.mcreator.mcdmusicnmc.procedures.TellSongFlagsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the Forge bus, so the command is added each time commands are registered.
 */
@Mod.EventBusSubscriber
public class MusicdevcheckCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The command is /zemusicdevcheck. It takes no arguments and sets no permission
		// requirement.
		event.getDispatcher().register(Commands.m_82127_("zemusicdevcheck").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Sources without an entity (e.g. the console) fall back to a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			// entity is still null when the level is not a ServerLevel, and TellSongFlagsProcedure
			// then receives null.
			TellSongFlagsProcedure.execute(entity);
			// The result is always 0, whatever the procedure does.
			return 0;
		}));
	}
}
