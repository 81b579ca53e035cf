// Stands in for Minecraft's random source, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return new Random()::nextInt;
	}

	/**
	 * A random whole number from 0 to bound, bound left out.
	 */
	int m_188503_(int bound);
}
