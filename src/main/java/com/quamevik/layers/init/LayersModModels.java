/*
 * Registers the layer definitions of three entity models on the client. Each model's
 * LAYER_LOCATION key is paired with a method reference to its createBodyLayer, which is passed as
 * a supplier and not invoked here.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.client.model.ModelTheDestroyer;
import com.quamevik.layers.client.model.Modelcrystal_crawler;
import com.quamevik.layers.client.model.Modelmagmar;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the physical client, since these are client model classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LayersModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelcrystal_crawler.LAYER_LOCATION, Modelcrystal_crawler::createBodyLayer);
		event.registerLayerDefinition(Modelmagmar.LAYER_LOCATION, Modelmagmar::createBodyLayer);
		event.registerLayerDefinition(ModelTheDestroyer.LAYER_LOCATION, ModelTheDestroyer::createBodyLayer);
	}
}
