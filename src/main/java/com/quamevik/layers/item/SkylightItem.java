/*
 * Registers the skylight item with stack size 64 and Rarity.RARE; unlike PlatniumItem, its
 * Properties chain has no m_41486_() call.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SkylightItem extends Item {
	public SkylightItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41497_(Rarity.RARE));
		this.setRegistryName("skylight");
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// Returns 0 for every stack, whatever it holds.
		return 0;
	}

}
