/*
 * Defines a two-part plant registered as tall_coreling whose halves are told apart by the f_52858_
 * property, as DoubleBlockHalf LOWER or UPPER. Only the lower half produces drops, falling back to
 * one SHORT_CORELING, and picking either half also yields SHORT_CORELING. The upper half is valid
 * only over a lower half of this block, while the lower half defers to m_6266_, which accepts only
 * CRYSTALINE_DIRT. Flammability and fire spread speed are both 1.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;

public class TallCorelingBlock extends DoublePlantBlock {
	
	public TallCorelingBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_)
			.m_60910_().m_60918_(SoundType.f_56741_).m_60966_().m_60953_((state) -> {
				return 15;
			}));
		setRegistryName("tall_coreling");
	}
	
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}
	
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}
	
	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Both halves give SHORT_CORELING here, never this block.
		return new ItemStack(LayersModBlocks.SHORT_CORELING);
	}
	
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Only the lower half drops items
		if (state.m_61143_(f_52858_) != DoubleBlockHalf.LOWER)
			return Collections.emptyList();
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// The lower half's fallback for an empty inherited result is one SHORT_CORELING, not this
		// block.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Fall back to a short coreling
		return Collections.singletonList(new ItemStack(LayersModBlocks.SHORT_CORELING));
	}
	
	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		// Only CRYSTALINE_DIRT counts as valid ground; this replaces the inherited check entirely.
		return groundState.m_60713_(LayersModBlocks.CRYSTALINE_DIRT);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		BlockPos blockpos = pos.m_7495_();
		BlockState groundState = worldIn.m_8055_(blockpos);
		// The upper half skips m_6266_ and is valid only over this block in its LOWER state.
		// Replacing the lower half with anything else makes the upper half invalid.
		if (blockstate.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
			return groundState.m_60713_(this) && groundState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
		}
		// The lower half passes the state found at pos.m_7495_() to m_6266_, so it is valid only
		// on CRYSTALINE_DIRT.
		return m_6266_(groundState, worldIn, blockpos);
	}

	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.NETHER;
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The predicate accepts only RenderType.m_110463_(), and LayersModBlocks.TALL_CORELING
		// must already be set when this runs.
		ItemBlockRenderTypes.setRenderLayer(LayersModBlocks.TALL_CORELING, rt -> rt == RenderType.m_110463_());
	}

}
