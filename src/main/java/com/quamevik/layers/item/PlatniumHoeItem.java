/*
 * Registers a hoe named platnium_hoe from an anonymous Tier of fixed constants, with
 * LayersModItems.PLATNIUM as its ingredient, passing 0, 1f and the tab-tagged Properties to
 * HoeItem.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PlatniumHoeItem extends HoeItem {
	public PlatniumHoeItem() {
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
				// This is the only Platnium tier that returns a negative value here.
				return -1f;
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
		}, 0, 1f, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41486_());
		this.setRegistryName("platnium_hoe");
	}

}
