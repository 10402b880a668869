/*
 * Defines "core_lamp", a block whose properties add m_60955_ and a light function returning 15 for
 * every state. It has the usual fallback of one item of itself in its drop list. A client-only
 * static method sets the render layer of LayersModBlocks.CORE_LAMP.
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

public class CoreLampBlock extends Block {
	public CoreLampBlock() {
		// The lambda s -> 15 ignores its state argument, so every state of this block gets the
		// same value, 15.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60955_().m_60953_(s -> 15));
		setRegistryName("core_lamp");
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Get Normal Block Drops
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty superclass list is returned unchanged. An empty one is replaced by [1 × this
		// block].
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Return Block Item
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// This must run on the client after LayersModBlocks.CORE_LAMP is assigned. The predicate
		// matches only RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(LayersModBlocks.CORE_LAMP, rt -> rt == RenderType.m_110463_());
	}
}
