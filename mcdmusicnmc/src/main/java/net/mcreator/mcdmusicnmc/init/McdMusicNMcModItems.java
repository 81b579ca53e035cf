/*
 * Registers the two items stuga and wet_feet in the mcd_music_n_mc namespace through a Forge
 * deferred register. Each supplier builds its item only when item registration fires, so get() on
 * either field works only after that.
 */
package net.mcreator.mcdmusicnmc.init;

import net.mcreator.mcdmusicnmc.item.StugaItem;
import net.mcreator.mcdmusicnmc.item.WetFeetItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class McdMusicNMcModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mcd_music_n_mc");
	public static final RegistryObject<Item> STUGA = REGISTRY.register("stuga", () -> new StugaItem());
	public static final RegistryObject<Item> WET_FEET = REGISTRY.register("wet_feet", () -> new WetFeetItem());
}
