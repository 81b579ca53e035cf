// Stands in for Minecraft's living entity: health, attributes and an empty main hand.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health = 20;

	/**
	 * The entity has only the attributes of its kind, as in the game.
	 */
	public LivingEntity(Level level, Attribute... attributes) {
		super(level);
		for (Attribute attribute : attributes)
			this.attributes.put(attribute, new AttributeInstance(attribute));
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		// Stored as given, while Minecraft clamps health between 0 and the maximum health.
		this.health = health;
	}

	public int m_21230_() {
		return (int) Math.floor(m_21051_(Attributes.f_22284_).m_22115_());
	}

	/**
	 * Null for an attribute that the entity's kind lacks.
	 */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	/**
	 * The stand-in gives no entity anything to hold.
	 */
	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}
}
