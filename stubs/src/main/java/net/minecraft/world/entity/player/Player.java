// Stands in for Minecraft's player: food, and the messages shown to it, printed as chat or action bar lines.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();

	public Player(Level level) {
		super(level, Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22279_);
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "action bar " : "chat ") + message.getString());
	}
}
