// Stands in for Minecraft's ender dragon: armor and speed, and no attack damage.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
	public EnderDragon(Level level) {
		super(level, Attributes.f_22284_, Attributes.f_22279_);
	}
}
