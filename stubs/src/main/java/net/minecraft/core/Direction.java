// Stands in for Minecraft's directions.
package net.minecraft.core;

public enum Direction {
}
