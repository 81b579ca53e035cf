// Stands in for Minecraft's server level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

/**
 * A level built from a server and shared level data.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, LevelData data) {
		super(data, false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
