package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.util.ITeleporter;

public class TheCorePortalBlock extends Block {
	private static final ResourceKey<Level> THE_CORE = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"));

	public TheCorePortalBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76298_).m_60910_().m_60918_(SoundType.f_56744_).m_60978_(-1f).m_60953_(s -> 11));
		setRegistryName("the_core_portal");
	}

	/**
	 * Makes the portal at pos. TheCoreItem calls this only where the block is empty.
	 */
	public static void portalSpawn(Level world, BlockPos pos) {
		world.m_7731_(pos, LayersModBlocks.THE_CORE_PORTAL.m_49966_(), 3);
	}

	/**
	 * An entity in the portal goes to the core, or from the core back to the overworld, where it
	 * stands.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		if (world instanceof ServerLevel level && entity.m_6072_()) {
			ServerLevel destination = level.m_142572_().m_129880_(level.m_46472_() == THE_CORE ? Level.f_46428_ : THE_CORE);
			if (destination != null)
				entity.changeDimension(destination, new ITeleporter() {
				});
		}
	}
}
