/*
 * Registers platnium_sword from an anonymous Tier whose methods return fixed constants, passing it
 * with 3, -2.4f and tab-tagged Properties to SwordItem.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PlatniumSwordItem extends SwordItem {
	public PlatniumSwordItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 4024;
			}

			@Override
			public float m_6624_() {
				return 12f;
			}

			@Override
			public float m_6631_() {
				// 7f sits between the shovel's 5.5f and the axe's 9f returned by this method in
				// the other Platnium tiers.
				return 7f;
			}

			@Override
			public int m_6604_() {
				return 5;
			}

			@Override
			public int m_6601_() {
				return 24;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(LayersModItems.PLATNIUM));
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41486_());
		this.setRegistryName("platnium_sword");
	}

}
