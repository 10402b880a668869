// Stand-in for Minecraft: a level of the server. Each tick runs the block ticks that fall due,
// then ticks every entity. Players in the level see each entity added to it.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.TickList;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return server.m_129909_();
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	public List<ServerPlayer> m_6907_() {
		return m_8583_().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	/**
	 * Every player in the level sees the entity, at any distance; Minecraft tracks by range.
	 */
	@Override
	public boolean m_7967_(Entity entity) {
		for (ServerPlayer player : m_6907_())
			entity.m_6457_(player);
		if (entity instanceof ServerPlayer player)
			for (Entity other : m_8583_())
				other.m_6457_(player);
		return super.m_7967_(entity);
	}

	/**
	 * Ignores hasTimeLeft and skips the weather, time and chunk work of Minecraft's tick.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		for (TickList.ScheduledTick<Block> tick : m_6219_().advance()) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60713_(tick.type()))
				state.m_60616_(this, tick.pos(), f_46441_);
		}
		for (Entity entity : m_8583_())
			entity.m_8119_();
	}
}
