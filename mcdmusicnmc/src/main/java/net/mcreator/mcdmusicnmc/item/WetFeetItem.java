/*
 * Defines a rare music disc that plays the adaptive_mcd_music:wetfeet sound, built the same way as
 * the stuga disc.
 */
package net.mcreator.mcdmusicnmc.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class WetFeetItem extends RecordItem {

	public WetFeetItem() {
		// Comparator output 12 and a length of 2360 ticks, which at 20 ticks per second is 118
		// seconds.
		super(12, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adaptive_mcd_music:wetfeet")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 2360);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
