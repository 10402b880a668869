/*
 * Defines a sugar-cane-based plant registered as crystaline_vines. It drops itself when the
 * inherited drops are empty and reports the Forge NETHER plant type. Its m_7898_ override accepts
 * a position only when the block at pos.m_7495_() is this block or CRYSTALINE_DIRT. Its m_7455_
 * override advances the inherited f_57164_ counter and places a new vine once that counter reaches
 * 15, but only below a height limit. registerRenderLayer is client-only and reads
 * LayersModBlocks.CRYSTALINE_VINES when called, so that field needs its value by then.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.PlantType;

public class CrystalineVinesBlock extends SugarCaneBlock {
	
	public CrystalineVinesBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_)
			.m_60977_()
			.m_60910_()
			.m_60918_(SoundType.f_56760_)
			.m_60913_(5f, 0.2f)
			.m_60953_(state -> {
				return 15;
			}));
		setRegistryName("crystaline_vines");
	}
	
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// The fallback is one stack of this block itself, so breaking it yields the vine item even
		// when the inherited drops are empty.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}
	
	
	/**
	 * Survives on top of itself or on crystaline dirt.
	 */
	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		BlockPos blockpos = pos.m_7495_();
		BlockState groundState = worldIn.m_8055_(blockpos);
		// Accepting another vine lets pieces stack on each other. Any other block there, including
		// an empty one, gives false.
		return groundState.m_60713_(this) ? true : groundState.m_60713_(LayersModBlocks.CRYSTALINE_DIRT);
	}
	
	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.NETHER;
	}
    
	/**
	 * Grows like sugar cane, up to a limited height.
	 */
	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos blockpos, Random random) {
		// Nothing happens unless m_46859_ holds for blockpos.m_7494_(), which is also where a new
		// vine is placed.
		if (world.m_46859_(blockpos.m_7494_())) {
			int i;
			// The loop counts consecutive vines at m_6625_(1), m_6625_(2) and so on. i ends one
			// past that count, so two matching blocks give i = 3.
			for (i = 1; world.m_8055_(blockpos.m_6625_(i)).m_60713_(this); ++i);
			// With i < 5, growth runs only when the scan found at most three vines. A block with
			// four or more matching blocks at those offsets never grows.
			if (i < 5) { // <--- Max Height
				int j = blockstate.m_61143_(f_57164_);
				// The Forge pre-grow hook can veto the step. When it returns false, neither the
				// counter nor the world changes.
				if (ForgeHooks.onCropsGrowPre(world, blockpos, blockstate, true)) {
					// At 15, a default-state vine is placed at blockpos.m_7494_() and this block's
					// counter resets to 0; otherwise the counter goes up by one. A new piece
					// therefore takes 16 successful calls: 15 increments plus the placing one.
					if (j == 15) {
						world.m_46597_(blockpos.m_7494_(), this.m_49966_());
						world.m_7731_(blockpos, blockstate.m_61124_(f_57164_, 0), 4);
					} else {
						world.m_7731_(blockpos, blockstate.m_61124_(f_57164_, j + 1), 4);
					}
				}
			}
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The predicate accepts only the layer returned by RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(LayersModBlocks.CRYSTALINE_VINES, rt -> rt == RenderType.m_110463_());
	}
	
}
