/*
 * Registers the two music disc items under the adaptive_mcd_music namespace through a deferred
 * register, so each item is built by its supplier at registration time rather than when this class
 * loads.
 */
package net.mcreator.mcdmusicnmc.init;

import net.mcreator.mcdmusicnmc.item.StugaItem;
import net.mcreator.mcdmusicnmc.item.WetFeetItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdaptiveMcdMusicModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "adaptive_mcd_music");
	public static final RegistryObject<Item> STUGA = REGISTRY.register("stuga", () -> new StugaItem());
	public static final RegistryObject<Item> WET_FEET = REGISTRY.register("wet_feet", () -> new WetFeetItem());
}
