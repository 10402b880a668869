/*
 * Defines a bucket item for the mod's OIL fluid, registered as oil_bucket in the core tab with
 * Rarity.COMMON.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModFluids;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class OilItem extends BucketItem {
	public OilItem() {
		// The fluid is passed as a supplier, so LayersModFluids.OIL is read only when BucketItem
		// calls it, not when this constructor runs.
		super(() -> {
			return LayersModFluids.OIL;
		}, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON).m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
		setRegistryName("oil_bucket");
	}
}
