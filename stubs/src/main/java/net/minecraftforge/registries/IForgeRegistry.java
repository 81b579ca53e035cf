// Stands in for Forge's registry: ids mapped to entries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);

	/**
	 * Null for an id that nothing registered.
	 */
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);
}
