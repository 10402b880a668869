/*
 * Sets furnace burn times for three of the mod's items by comparing the fuel stack's item against
 * them. With vanilla's 200-tick smelt, 1600, 5000 and 10000 ticks smelt 8, 25 and 50 items. Any
 * other item is left untouched, and with no bus set the handler listens on the main game bus.
 */
package com.quamevik.layers.init;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LayersModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		// The comparison is by identity, so only the exact registered instances match.
		if (event.getItemStack().m_41720_() == LayersModBlocks.ENERGY_PLANT.m_5456_()) {
			event.setBurnTime(1600);
		} else if(event.getItemStack().m_41720_() == LayersModItems.OIL_BUCKET) {
			event.setBurnTime(5000);
		} else if(event.getItemStack().m_41720_() == LayersModBlocks.FILLED_BARREL.m_5456_()) {
			event.setBurnTime(10000);
		}
	}
}
