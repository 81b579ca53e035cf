// Stands in for Minecraft's registry type, named by registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
