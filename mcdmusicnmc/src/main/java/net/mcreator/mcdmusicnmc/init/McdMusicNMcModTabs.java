/*
 * Adds both mod items to one vanilla creative tab when Forge builds tab contents, reading them
 * through the item register's objects.
 */
package net.mcreator.mcdmusicnmc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;

public class McdMusicNMcModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mcd_music_n_mc");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tabs are matched by key, so the event for every other tab passes through unchanged; both
		// get() calls need item registration to have run.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(McdMusicNMcModItems.STUGA.get());
			tabData.m_246326_(McdMusicNMcModItems.WET_FEET.get());
		}
	}
}
