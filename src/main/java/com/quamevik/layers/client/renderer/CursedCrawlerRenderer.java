/*
 * Renders CursedCrawlerEntity with Modelcrystal_crawler, the model CrystalCrawlerRenderer also
 * uses, and its own texture.
 */
package com.quamevik.layers.client.renderer;

import com.quamevik.layers.client.model.Modelcrystal_crawler;
import com.quamevik.layers.entity.CursedCrawlerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CursedCrawlerRenderer extends MobRenderer<CursedCrawlerEntity, Modelcrystal_crawler<CursedCrawlerEntity>> {
	public CursedCrawlerRenderer(EntityRendererProvider.Context context) {
		// The generic argument ties the shared model to CursedCrawlerEntity; the layer is
		// Modelcrystal_crawler.LAYER_LOCATION and 0.5f sets the shadow radius.
		super(context, new Modelcrystal_crawler<CursedCrawlerEntity>(context.m_174023_(Modelcrystal_crawler.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CursedCrawlerEntity entity) {
		return new ResourceLocation("layers:textures/cursed_crawler.png");
	}
}
