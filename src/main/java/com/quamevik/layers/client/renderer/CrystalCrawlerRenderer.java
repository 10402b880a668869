/*
 * Renders CrystalCrawlerEntity with the mod's Modelcrystal_crawler model, baked from that model's
 * LAYER_LOCATION, and one fixed texture.
 */
package com.quamevik.layers.client.renderer;

import com.quamevik.layers.client.model.Modelcrystal_crawler;
import com.quamevik.layers.entity.CrystalCrawlerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrystalCrawlerRenderer extends MobRenderer<CrystalCrawlerEntity, Modelcrystal_crawler<CrystalCrawlerEntity>> {
	public CrystalCrawlerRenderer(EntityRendererProvider.Context context) {
		// CursedCrawlerRenderer builds the same model from the same layer, so the two mobs differ
		// only in texture; 0.5f is the shadow radius.
		super(context, new Modelcrystal_crawler<CrystalCrawlerEntity>(context.m_174023_(Modelcrystal_crawler.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CrystalCrawlerEntity entity) {
		return new ResourceLocation("layers:textures/crystalcrawler.png");
	}
}
