/*
 * Defines the liquid block registered as oil, backed by LayersModFluids.OIL. Its property lambda
 * returns 15 for every state, and its fire spread speed is fixed.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class OilBlock extends LiquidBlock {

	public OilBlock() {
		super(LayersModFluids.OIL, BlockBehaviour.Properties
			.m_60939_(Material.f_76307_)
			.m_60978_(100F)
			.m_60953_((state) -> {
				return 15;
			}));
		setRegistryName("oil");
	}
	
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// The speed is 100 regardless of state, position or face.
		return 100;
	}
	
}
