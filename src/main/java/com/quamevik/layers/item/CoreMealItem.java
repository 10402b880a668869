/*
 * A food item in the core tab, common rarity, with FoodProperties built from 6 and 0.6, a larger
 * pair than the garden fruit's.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CoreMealItem extends Item {
	public CoreMealItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_()));
		setRegistryName("core_meal");
	}
}
