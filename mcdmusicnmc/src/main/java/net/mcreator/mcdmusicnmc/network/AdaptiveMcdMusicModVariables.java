/*
 * Declares the per-player capability that holds the mod's music state and keeps the client's copy
 * in step with the server's. Every Player entity gets a fresh PlayerVariables when the capability
 * is attached. Server code changes the fields and calls syncPlayerVariables. The message writes
 * the fields with buffer, the FriendlyByteBuf constructor reads them back on the client, and
 * handler copies them onto the local player's own instance. The write order in buffer and the read
 * order in the decoding constructor must stay identical.
 */
package net.mcreator.mcdmusicnmc.network;

import java.util.function.Supplier;

import net.mcreator.mcdmusicnmc.AdaptiveMcdMusicMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdaptiveMcdMusicModVariables {
	/**
	 * Forge fills this in once register has run. getCapability compares requests against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		// Registration happens on the MOD bus, as the class annotation selects.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Every player, on the server and on its client, gets its own copy of the variables.
		 */
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player) {
				// One instance per entity, created lazily and returned for every side argument.
				// The provider only implements ICapabilityProvider and is not serializable, so
				// each new Player entity starts from the defaults.
				LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);
				event.addCapability(new ResourceLocation(AdaptiveMcdMusicMod.MODID, "player_variables"), new ICapabilityProvider() {
					@Override
					public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
						return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
					}
				});
			}
		}
	}

	public static class PlayerVariables {
		public boolean customsongplayingf = false;
		public boolean indanger = false;
		public double difficulty = 0;
		public boolean dragonfightstarted = false;
		public boolean toomany = false;
		public boolean witherfightstarted = false;

		/**
		 * Sends these values to the player's own client. Other entities have no client to send to.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AdaptiveMcdMusicMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Keeps a reference to the given PlayerVariables rather than copying its fields. buffer
		 * reads them from it when the message is encoded.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Builds a detached PlayerVariables on the receiving side. It reads booleans and the one
		 * double in exactly the order buffer writes them.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data = new PlayerVariables();
			data.customsongplayingf = buffer.readBoolean();
			data.indanger = buffer.readBoolean();
			data.difficulty = buffer.readDouble();
			data.dragonfightstarted = buffer.readBoolean();
			data.toomany = buffer.readBoolean();
			data.witherfightstarted = buffer.readBoolean();
		}

		/**
		 * The wire layout is two booleans, the double, then three booleans. At 1 + 1 + 8 + 1 + 1 +
		 * 1 bytes, that makes 13 bytes per message.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.customsongplayingf);
			buffer.writeBoolean(message.data.indanger);
			buffer.writeDouble(message.data.difficulty);
			buffer.writeBoolean(message.data.dragonfightstarted);
			buffer.writeBoolean(message.data.toomany);
			buffer.writeBoolean(message.data.witherfightstarted);
		}

		/**
		 * Runs on the client and copies the values into the client player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// enqueueWork moves the copy off the network thread onto the client's main thread. If
			// the local player lacks the capability, ifPresent skips the copy.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.customsongplayingf = message.data.customsongplayingf;
				variables.indanger = message.data.indanger;
				variables.difficulty = message.data.difficulty;
				variables.dragonfightstarted = message.data.dragonfightstarted;
				variables.toomany = message.data.toomany;
				variables.witherfightstarted = message.data.witherfightstarted;
			}));
		}
	}
}
