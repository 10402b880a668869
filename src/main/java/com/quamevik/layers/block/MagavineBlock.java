/*
 * Defines a sugar-cane-based plant registered as magavine that follows the same growth scheme as
 * the crystaline vines but with a taller limit and one more valid ground block. It drops itself
 * when the inherited drops are empty and reports the NETHER plant type. Its m_7455_ override steps
 * the inherited f_57164_ counter from 0 to 15 and then places a new piece. registerRenderLayer is
 * client-only and needs LayersModBlocks.MAGAVINE set before it runs.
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

public class MagavineBlock extends SugarCaneBlock {
	
	public MagavineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_)
			.m_60977_()
			.m_60910_()
			.m_60918_(SoundType.f_56741_)
			.m_60966_()
			.m_60953_(state -> {
				return 15;
			}));
		setRegistryName("magavine");
	}
	
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// When the inherited list is empty, the result is one stack of this block; any other
		// result is returned as is.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}
	
	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		BlockPos blockpos = pos.m_7495_();
		BlockState groundState = worldIn.m_8055_(blockpos);
		// Valid ground is this block, HOT_MAGMA or CRYSTALINE_DIRT at pos.m_7495_(); anything else
		// yields false.
		return groundState.m_60713_(this) ? true : groundState.m_60713_(LayersModBlocks.HOT_MAGMA) || groundState.m_60713_(LayersModBlocks.CRYSTALINE_DIRT);
	}
	
	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.NETHER;
	}
	
	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos blockpos, Random random) {
		if (world.m_46859_(blockpos.m_7494_())) {
			int i;
			// i ends at one more than the number of consecutive magavine blocks found at
			// m_6625_(1), m_6625_(2) and so on.
			for (i = 1; world.m_8055_(blockpos.m_6625_(i)).m_60713_(this); ++i);
			// With i < 8, at most six matching blocks may be found. For example, six found gives i
			// = 7 and growth proceeds, while seven gives i = 8 and stops.
			if (i < 8) { // <--- Max Height
				int j = blockstate.m_61143_(f_57164_);
				// If the Forge hook denies growth, the counter stays where it is and nothing is
				// placed.
				if (ForgeHooks.onCropsGrowPre(world, blockpos, blockstate, true)) {
					// When the counter is at 15, a new default-state piece goes to
					// blockpos.m_7494_() and this block's counter drops back to 0. Otherwise the
					// counter rises by one.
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
		// Only the layer from RenderType.m_110463_() is accepted for this block.
		ItemBlockRenderTypes.setRenderLayer(LayersModBlocks.MAGAVINE, rt -> rt == RenderType.m_110463_());
	}
}
