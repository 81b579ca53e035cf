// Stands in for Minecraft's level: a server or client view of one shared world, which prints the sounds played in it.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46430_ = new ResourceKey<>(new ResourceLocation("the_end"));
	private final LevelData data;
	private final boolean clientSide;

	public Level(LevelData data, boolean clientSide) {
		this.data = data;
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public boolean m_46461_() {
		return data.day;
	}

	public ResourceKey<Level> m_46472_() {
		return data.dimension;
	}

	@Override
	public LevelData m_6106_() {
		return data;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return new BlockState(data.blocks.getOrDefault(pos, Blocks.f_50016_));
	}

	/**
	 * True when no block but air stands above pos in its column.
	 */
	@Override
	public boolean m_46861_(BlockPos pos) {
		return data.blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() > pos.y());
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return data.entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.m_82390_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))).filter(filter).toList();
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Prints the sound, while Minecraft's server level sends it to nearby players.
		System.out.println("sound " + describe(sound, source) + " at " + pos.x() + " " + pos.y() + " " + pos.z() + " volume " + volume + " pitch " + pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Prints on either side, while Minecraft plays local sounds only on the client level and
		// does nothing here on the server.
		System.out.println("local sound " + describe(sound, source) + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
	}

	private static String describe(SoundEvent sound, SoundSource source) {
		return sound.m_11660_() + " " + source.name().toLowerCase();
	}
}
