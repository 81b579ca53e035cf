// Stands in for Minecraft's creative tab type.
package net.minecraft.world.item;

public class CreativeModeTab {
}
