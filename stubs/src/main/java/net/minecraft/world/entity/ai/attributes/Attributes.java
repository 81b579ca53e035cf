// Stands in for Minecraft's attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only three attributes, each with its default.
 */
public class Attributes {
	public static final Attribute f_22284_ = new Attribute("armor", 0);
	public static final Attribute f_22281_ = new Attribute("attack_damage", 2);
	public static final Attribute f_22279_ = new Attribute("movement_speed", 0.7);
}
