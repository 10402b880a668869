package com.quamevik.layers;

import com.quamevik.layers.init.LayersModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge constructs this class when it loads the mod. Registration itself is done by the
 * @Mod.EventBusSubscriber classes in init/.
 */
@Mod("layers")
public class LayersMod {
	public static final Logger LOGGER = LogManager.getLogger(LayersMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel that GUI buttons send their messages to the server through.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("layers", "layers"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	private static int messageID = 0;

	public LayersMod() {
		// The creative tab must exist before LayersModItems builds the items that sit in it.
		LayersModTabs.load();
	}

	/**
	 * Registers a message type on PACKET_HANDLER under the next free id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}
}
