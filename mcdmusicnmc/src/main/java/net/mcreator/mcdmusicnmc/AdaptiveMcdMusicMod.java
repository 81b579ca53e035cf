/*
 * Sets up the mod when Forge loads it: the constructor registers this instance on the Forge event
 * bus, hands the sound, item and tab registries to the mod bus, and registers the one
 * player-variables sync message. It also keeps a queue of delayed server actions. queueServerWork
 * adds an action with a tick count, and the end of each server tick decrements every entry and
 * runs the ones that reach zero.
 */
package net.mcreator.mcdmusicnmc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.mcdmusicnmc.init.AdaptiveMcdMusicModItems;
import net.mcreator.mcdmusicnmc.init.AdaptiveMcdMusicModSounds;
import net.mcreator.mcdmusicnmc.init.AdaptiveMcdMusicModTabs;
import net.mcreator.mcdmusicnmc.network.AdaptiveMcdMusicModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("adaptive_mcd_music")
public class AdaptiveMcdMusicMod {
	public static final String MODID = "adaptive_mcd_music";
	/**
	 * Both sides advertise this string, and the channel accepts only an exact match from the other
	 * side.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Carries the player variables from the server to each player's own client.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public AdaptiveMcdMusicMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AdaptiveMcdMusicModSounds.REGISTRY.register(bus);
		AdaptiveMcdMusicModItems.REGISTRY.register(bus);
		AdaptiveMcdMusicModTabs.REGISTRY.register(bus);
		PACKET_HANDLER.registerMessage(0, AdaptiveMcdMusicModVariables.PlayerVariablesSyncMessage.class, AdaptiveMcdMusicModVariables.PlayerVariablesSyncMessage::buffer, AdaptiveMcdMusicModVariables.PlayerVariablesSyncMessage::new,
				AdaptiveMcdMusicModVariables.PlayerVariablesSyncMessage::handler);
	}

	/**
	 * The action runs at the END of the server tick that counts its delay down to 0.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A delay of 0 or less still waits for the next END phase, because the first decrement
		// takes it to -1 and it runs then. A delay of 2 runs on the second END phase after
		// queueing.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires for both START and END. Without this check, each delay would drop by two
		// per tick.
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				// add always returns true, so an entry is removed exactly when its count is zero
				// or below.
				return work.getValue() <= 0 && actions.add(work.getKey());
			});
			// Actions run only after removeIf has finished. Work an action queues is added outside
			// the iteration and is first decremented on the next tick.
			actions.forEach(Runnable::run);
		}
	}
}
