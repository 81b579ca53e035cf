// Stands in for Minecraft's command source; f_80164_ is the one that receives nothing.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
