// Stands in for Minecraft's commands: the dispatcher mods register on; it has no vanilla commands and reports each line it is asked to run.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public void m_230957_(CommandSourceStack source, String command) {
		// Prints the line without running it, while Minecraft parses it and runs it through the
		// dispatcher.
		System.out.println("command " + command);
	}
}
