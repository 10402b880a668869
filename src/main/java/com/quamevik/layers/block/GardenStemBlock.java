/*
 * Defines "garden_stem", a plain block with m_60955_ in its properties and the usual fallback of
 * one item of itself in its drop list. A client-only static method sets the render layer of the
 * block stored in LayersModBlocks.GARDEN_STEM, which must be assigned before that call.
 */
package com.quamevik.layers.block;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GardenStemBlock extends Block {
	public GardenStemBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_());
		setRegistryName("garden_stem");
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty superclass list is passed through. An empty one becomes the immutable [1 ×
		// this block].
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The predicate accepts one render type only, RenderType.m_110463_(), by equality.
		ItemBlockRenderTypes.setRenderLayer(LayersModBlocks.GARDEN_STEM, rt -> rt == RenderType.m_110463_());
	}
}
