/*
 * A block with fixed properties that falls back to dropping itself and, after the superclass
 * handles placement in m_6402_, hands the world and position to
 * HeatCatalystBlockIsPlacedByProcedure.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.procedures.HeatCatalystBlockIsPlacedByProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

public class HeatCatalystBlock extends Block {
	public HeatCatalystBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f));
		setRegistryName("heat_catalyst");
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Only an empty superclass list is replaced, by an immutable list of one stack of this
		// block; other lists come back unchanged.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		// The superclass runs first, so its handling is already done when the procedure sees the
		// block.
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		// The position is passed as the three int values read by m_123341_, m_123342_ and
		// m_123343_, in that order, with no placer entity or item.
		HeatCatalystBlockIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
