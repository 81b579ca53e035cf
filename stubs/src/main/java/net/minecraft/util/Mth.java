// Stands in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
	/**
	 * A random whole number from min to max, both included.
	 */
	public static int m_216271_(RandomSource random, int min, int max) {
		// Lacks Minecraft's check that returns min when min >= max.
		return random.m_188503_(max - min + 1) + min;
	}
}
