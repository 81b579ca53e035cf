// Stands in for Minecraft's blocks: the stand-in's world knows air and stone.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50069_ = new Block();
}
