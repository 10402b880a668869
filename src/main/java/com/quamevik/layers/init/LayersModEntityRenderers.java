/*
 * Maps each of the seven mob types from the entity class to its renderer when the client fires the
 * renderer registration event. It passes constructor references that the game calls later to build
 * the renderers. The subscriber is limited to the client, so the renderer classes are not loaded
 * on a dedicated server.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.client.renderer.BurntSpiderRenderer;
import com.quamevik.layers.client.renderer.CoreSpiritRenderer;
import com.quamevik.layers.client.renderer.CrystalCrawlerRenderer;
import com.quamevik.layers.client.renderer.CursedCrawlerRenderer;
import com.quamevik.layers.client.renderer.LightBugRenderer;
import com.quamevik.layers.client.renderer.MagmarRenderer;
import com.quamevik.layers.client.renderer.TheDestroyestRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class LayersModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Reading these fields loads the entity class first, so the types already exist here. A
		// type left off this list gets no renderer from this handler.
		event.registerEntityRenderer(LayersModEntities.CORE_SPIRIT, CoreSpiritRenderer::new);
		event.registerEntityRenderer(LayersModEntities.CRYSTAL_CRAWLER, CrystalCrawlerRenderer::new);
		event.registerEntityRenderer(LayersModEntities.THE_DESTROYEST, TheDestroyestRenderer::new);
		event.registerEntityRenderer(LayersModEntities.MAGMAR, MagmarRenderer::new);
		event.registerEntityRenderer(LayersModEntities.CURSED_CRAWLER, CursedCrawlerRenderer::new);
		event.registerEntityRenderer(LayersModEntities.LIGHT_BUG, LightBugRenderer::new);
		event.registerEntityRenderer(LayersModEntities.BURNT_SPIDER, BurntSpiderRenderer::new);
	}
}
