package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class TheCorePortalBlock extends Block {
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
}
