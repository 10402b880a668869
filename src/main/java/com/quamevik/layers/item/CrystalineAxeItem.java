/*
 * Defines an axe item whose anonymous Tier returns the crystaline constants and a CRYSTALINE_DUST
 * stack as its ingredient. It passes 1f and -3f to AxeItem and is registered as crystaline_axe in
 * the core tab.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CrystalineAxeItem extends AxeItem {
	public CrystalineAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1164;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				// The axe returns 25f here, compared with 16f for the sword and 4f for the hoe,
				// pickaxe and shovel.
				return 25f;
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
		}, 1f, -3f, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
		setRegistryName("crystaline_axe");
	}
}
