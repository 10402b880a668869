/*
 * Defines "energy_plant" on BushBlock with the same property chain as CrystineFlowerBlock. It
 * accepts only LayersModBlocks.CRYSTALINE_DIRT as ground, falls back to one item of itself when
 * its drop list is empty, and has a client-only static method that sets the render layer of
 * LayersModBlocks.ENERGY_PLANT.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnergyPlantBlock extends BushBlock {
	public EnergyPlantBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60918_(SoundType.f_56740_).m_60966_());
		setRegistryName("energy_plant");
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Example: a superclass result of [] gives [1 × this block], while a non-empty list is
		// kept unchanged.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}

	/**
	 * This fully replaces the superclass ground check. worldIn and pos play no part.
	 */
	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		// This returns true for a CRYSTALINE_DIRT state and false for anything else. It reads the
		// static field at call time, so that field must be assigned first.
		return groundState.m_60713_(LayersModBlocks.CRYSTALINE_DIRT);
	}

	/**
	 * This method is present only on the client dist and must be called from client setup code.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Only RenderType.m_110463_() passes the equality predicate.
		ItemBlockRenderTypes.setRenderLayer(LayersModBlocks.ENERGY_PLANT, rt -> rt == RenderType.m_110463_());
	}
}
