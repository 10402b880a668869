/*
 * A StairBlock subclass built from the default state of LayersModBlocks.PERFECTED_SHINALIGHT plus
 * fixed properties, whose drop method falls back to one item of itself.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

public class PerfectedShinalightStairsBlock extends StairBlock {
	/**
	 * Stairs of perfected_shinalight, which LayersModBlocks declares above this block.
	 */
	public PerfectedShinalightStairsBlock() {
		// PERFECTED_SHINALIGHT is read here, so constructing this before that field is assigned
		// throws NullPointerException; the m_60953_ lambda returns 15 for every state.
		super(LayersModBlocks.PERFECTED_SHINALIGHT.m_49966_(), BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60953_(s -> 15));
		setRegistryName("perfected_shinalight_stairs");
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Example: the superclass returns an empty list, so the result is an immutable list of one
		// stack of this block; otherwise the superclass list is returned.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
