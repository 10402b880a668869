// Stand-in for Minecraft: a player on the server.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level, BlockPos pos) {
		super(level, pos);
	}

	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/**
	 * The open menu is told it is closed first.
	 */
	@Override
	public void m_6915_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
