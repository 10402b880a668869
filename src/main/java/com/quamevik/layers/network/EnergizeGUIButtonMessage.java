/*
 * A network message carrying a button number and a block position, so that a press in the energize
 * table's screen reaches the server. The static buffer method and the FriendlyByteBuf constructor
 * are its encoder and decoder, handler queues the action, and registerMessage gives all three to
 * LayersMod.addNetworkMessage during common setup.
 */
package com.quamevik.layers.network;

import com.quamevik.layers.LayersMod;
import com.quamevik.layers.procedures.EnergizeItemProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when a button of EnergizeGUIScreen is pressed; button 0 is "Energize Item".
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnergizeGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The reads must stay in the order buffer writes, buttonID first and then x, y, z, or every
	 * field is shifted by one.
	 */
	public EnergizeGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public EnergizeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(EnergizeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(EnergizeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so EnergizeItemProcedure runs on the game thread rather than the network thread;
		// the packet is marked handled at once, before the queued work runs.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * The procedure changes slots only for a player on the server, so the client's own call does
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only button 0 does anything; the received coordinates are not used here.
		if (buttonID == 0)
			EnergizeItemProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LayersMod.addNetworkMessage(EnergizeGUIButtonMessage.class, EnergizeGUIButtonMessage::buffer, EnergizeGUIButtonMessage::new, EnergizeGUIButtonMessage::handler);
	}
}
