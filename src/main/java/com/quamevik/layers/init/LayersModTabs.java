/*
 * Builds the mod's single creative tab, but only when load() is called; until then
 * TAB_THE_CORE_TAB is null.
 */
package com.quamevik.layers.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LayersModTabs {
	public static CreativeModeTab TAB_THE_CORE_TAB;

	/**
	 * LayersModItems reads the field in its initializers, so this must run before that class
	 * loads.
	 */
	public static void load() {
		TAB_THE_CORE_TAB = new CreativeModeTab("tabthe_core_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(LayersModBlocks.HOT_MAGMA);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
