/*
 * Defines a block registered as ash_block. Its property lambda returns 3 for any state, its
 * m_7753_ override returns 15 for every state and position, and its drop list falls back to ash
 * dust when the inherited drops are empty.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModItems;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

public class AshBlockBlock extends Block {
	
	public AshBlockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_)
			.m_60918_(SoundType.f_56745_)
			.m_60978_(1f)
			.m_60953_(state -> {
				return 3;
			}));
		setRegistryName("ash_block");
	}
	
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
    
    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
    	// Get Normal Block Drops
    	List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty inherited list passes through unchanged. Only an empty one is replaced by an
		// immutable single-element list holding one stack of 3 ASH_DUST, so callers must not add
		// to it.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Fall back to ash dust
		return Collections.singletonList(new ItemStack(LayersModItems.ASH_DUST, 3));
	}
	
}
