/*
 * Defines a hoe item whose Tier returns the crystaline constants with 4f as its third value and
 * CRYSTALINE_DUST as its ingredient. It is registered as crystaline_hoe.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CrystalineHoeItem extends HoeItem {
	public CrystalineHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1164;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 42;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(LayersModItems.CRYSTALINE_DUST));
			}
		}, 0, -3f, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
		setRegistryName("crystaline_hoe");
	}
}
