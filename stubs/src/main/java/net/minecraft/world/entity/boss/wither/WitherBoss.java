// Stands in for Minecraft's wither: armor and speed, and no attack damage.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class WitherBoss extends Mob {
	public WitherBoss(Level level) {
		super(level, Attributes.f_22284_, Attributes.f_22279_);
	}
}
