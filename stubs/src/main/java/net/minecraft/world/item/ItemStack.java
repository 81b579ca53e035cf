// Stands in for Minecraft's item stack; the stand-in's only stack is the empty one, which carries no damage.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack();

	public int m_41773_() {
		return 0;
	}
}
