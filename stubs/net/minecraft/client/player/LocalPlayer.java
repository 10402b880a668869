// Stand-in for Minecraft: the client's player, joined to its player on the integrated server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.m_142538_());
		this.serverPlayer = serverPlayer;
	}

	/**
	 * This player as the server knows it; what the client sends, the server gets from it.
	 */
	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	/**
	 * Closes the menu on the server, then here, and leaves the screen.
	 */
	@Override
	public void m_6915_() {
		serverPlayer.m_6915_();
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
