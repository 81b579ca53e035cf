package net.mcreator.mcdmusicnmc.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class StugaItem extends RecordItem {
	public StugaItem() {
		// The sound is fetched lazily through a supplier, so it only has to be registered by the
		// time it plays. Comparator value 8, length 3200 ticks (160 s at 20 ticks per second).
		super(8, () -> (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcd_music_n_mc:stuga")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3200);
	}

	/**
	 * Only delegates to the superclass and adds no tooltip lines of its own.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
