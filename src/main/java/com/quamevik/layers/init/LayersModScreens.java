/*
 * During client setup, links each of two menu types from LayersModMenus to the constructor of its
 * screen class by passing both to MenuScreens.m_96206_.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.client.gui.CurseGUIScreen;
import com.quamevik.layers.client.gui.EnergizeGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LayersModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers both calls to the main thread, because mod setup event handlers may
		// run in parallel.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(LayersModMenus.ENERGIZE_GUI, EnergizeGUIScreen::new);
			MenuScreens.m_96206_(LayersModMenus.CURSE_GUI, CurseGUIScreen::new);
		});
	}
}
