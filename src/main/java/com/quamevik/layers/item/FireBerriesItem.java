/*
 * Defines a food item whose constructor fixes all its properties, with two overrides returning
 * constants regardless of the stack and block state passed in.
 */
package com.quamevik.layers.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class FireBerriesItem extends Item {
	public FireBerriesItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(5).m_38758_(0.75f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Same value for every stack, so no per-stack data changes it.
		return 32;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		// Returns 1 for every block state.
		return 1;
	}
}
