// Stands in for Forge's capability: one per type; the stand-in's entities hand out only registered ones.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
