/*
 * Registers the platnium item with stack size 64, Rarity.EPIC and the core tab through one
 * Properties chain.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class PlatniumItem extends Item {
	public PlatniumItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
		this.setRegistryName("platnium");
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// Returns 0 for every stack, whatever it holds.
		return 0;
	}

}
