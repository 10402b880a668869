/*
 * Registers platnium_pickaxe; its anonymous Tier returns fixed constants and goes, with 1, -2.8f
 * and tab-tagged Properties, to PickaxeItem.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PlatniumPickaxeItem extends PickaxeItem {
	public PlatniumPickaxeItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				// This tier's integers differ from the other Platnium tools: 1741 here and 56
				// below, where the axe, hoe, shovel and sword return 4024 and 24.
				return 1741;
			}

			@Override
			public float m_6624_() {
				return 12f;
			}

			@Override
			public float m_6631_() {
				return 6f;
			}

			@Override
			public int m_6604_() {
				return 5;
			}

			@Override
			public int m_6601_() {
				return 56;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(LayersModItems.PLATNIUM));
			}
		}, 1, -2.8f, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41486_());
		this.setRegistryName("platnium_pickaxe");
	}

}
