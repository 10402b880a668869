package com.quamevik.layers;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Starts the mod on the stand-in once, as the example does, and makes fresh levels and players.
 */
final class Game {
	static MinecraftServer server() {
		ModLoader.load(LayersMod.class);
		return ServerLifecycleHooks.getCurrentServer();
	}

	/**
	 * A new level of the running server, so that tests don't see each other's blocks.
	 */
	static ServerLevel level(net.minecraft.resources.ResourceKey<Level> dimension) {
		return new ServerLevel(server(), dimension);
	}

	static ServerLevel overworld() {
		return level(Level.f_46428_);
	}

	static ServerPlayer player(ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level, new BlockPos(0, 64, 0));
		level.m_7967_(player);
		return player;
	}

	static <T extends Entity> List<T> entities(Level level, Class<T> type) {
		return level.m_8583_().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * How many of the item lie in the level as dropped stacks.
	 */
	static int dropped(Level level, Item item) {
		return entities(level, ItemEntity.class).stream().filter(drop -> drop.m_32055_().m_41720_() == item)
				.mapToInt(drop -> drop.m_32055_().m_41613_()).sum();
	}
}
