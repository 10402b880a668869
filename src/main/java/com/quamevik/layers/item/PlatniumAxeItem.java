/*
 * Registers an axe named platnium_axe whose anonymous Tier returns fixed constants and a repair
 * ingredient built from LayersModItems.PLATNIUM; the tier, the values 1 and -3f and the tab-tagged
 * Properties go straight to AxeItem.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PlatniumAxeItem extends AxeItem {
	public PlatniumAxeItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 4024;
			}

			@Override
			public float m_6624_() {
				return 14f;
			}

			@Override
			public float m_6631_() {
				return 9f;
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
				// The item field is read on each call, so it only has to be set by the time this
				// runs.
				return Ingredient.m_43927_(new ItemStack(LayersModItems.PLATNIUM));
			}
		}, 1, -3f, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41486_());
		this.setRegistryName("platnium_axe");
	}

}
