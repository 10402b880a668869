/*
 * A plain item with no behaviour beyond the properties passed here: the core tab, 64 and common
 * rarity.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LivingFireSchorchItem extends Item {
	public LivingFireSchorchItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
		setRegistryName("living_fire_schorch");
	}
}
