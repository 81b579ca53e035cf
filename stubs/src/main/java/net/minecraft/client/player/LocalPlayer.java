// Stands in for Minecraft's client-side player: the client twin of a server player, with the same UUID.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, UUID uuid) {
		super(level);
		m_20084_(uuid);
	}
}
