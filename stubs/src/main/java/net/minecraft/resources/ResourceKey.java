// Stands in for Minecraft's resource key: the id of a registry entry, a tab or a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
