// Stands in for Forge's simple channel: a message sent to a player is encoded, decoded and handled on that player's client, which in the stand-in runs in this same process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

	/**
	 * A message of the type is encoded into a buffer, decoded from it and handed to the handler.
	 */
	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored here; Forge writes it to the buffer as the message's discriminator.
		NetworkEvent.Context context = new NetworkEvent.Context();
		deliveries.put(messageType, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(messageType.cast(message), buffer);
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	/**
	 * Only the player whose client is this process's client receives anything; a fake player has none.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (client == null || !client.m_20148_().equals(target.player().m_20148_()))
			return;
		deliveries.get(message.getClass()).accept(message);
	}
}
