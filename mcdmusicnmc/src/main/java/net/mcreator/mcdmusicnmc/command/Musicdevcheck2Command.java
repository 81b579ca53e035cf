/*
 * Adds a command that reports the dragon and wither fight flags of whoever runs it, through
 * TellBossFlagsProcedure.
 */
package net.mcreator.mcdmusicnmc.command;

import net.mcreator.mcdmusicnmc.procedures.TellBossFlagsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The command word differs from the class name.
 */
@Mod.EventBusSubscriber
public class Musicdevcheck2Command {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The command is /zemusicdevcheck2. It takes no arguments and sets no permission
		// requirement.
		event.getDispatcher().register(Commands.m_82127_("zemusicdevcheck2").executes(arguments -> {
			// The level is read before the entity because the fallback depends on whether it is a
			// ServerLevel.
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Sources without an entity (e.g. the console) fall back to a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			// entity can still be null here.
			TellBossFlagsProcedure.execute(entity);
			// The result is always 0.
			return 0;
		}));
	}
}
