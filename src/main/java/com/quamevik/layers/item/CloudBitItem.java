/*
 * A plain item named cloud_bit, put in the mod's core tab with Rarity.COMMON. Its only override
 * makes m_8105_ return 0 for every stack.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class CloudBitItem extends Item {
	public CloudBitItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
		setRegistryName("cloud_bit");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}
}
