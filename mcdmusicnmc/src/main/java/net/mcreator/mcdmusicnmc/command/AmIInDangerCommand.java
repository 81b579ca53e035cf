/*
 * Adds a chat command that reports the executing player's indanger flag through
 * SayInDangerProcedure.
 */
package net.mcreator.mcdmusicnmc.command;

import net.mcreator.mcdmusicnmc.procedures.SayInDangerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmIInDangerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Registers the argument-less command "AMiINdanger". The handler passes the executing
		// entity to SayInDangerProcedure and always returns 0.
		event.getDispatcher().register(Commands.m_82127_("AMiINdanger").executes(arguments -> {
			// The level is read first because the fallback below needs to know whether it is a
			// ServerLevel.
			Level world = arguments.getSource().getUnsidedLevel();

			Entity entity = arguments.getSource().m_81373_();
			// Sources with no entity, such as the server console, get a fake player on a server
			// level, so the procedure receives a non-null entity there.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			// entity is still null when there is no entity and the level is not a ServerLevel. The
			// procedure returns early in that case.
			SayInDangerProcedure.execute(entity);
			return 0;
		}));
	}
}
