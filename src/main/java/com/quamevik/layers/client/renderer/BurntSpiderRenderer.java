/*
 * Renders BurntSpiderEntity with the vanilla SpiderModel and one fixed texture from the layers
 * namespace.
 */
package com.quamevik.layers.client.renderer;

import com.quamevik.layers.entity.BurntSpiderEntity;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BurntSpiderRenderer extends MobRenderer<BurntSpiderEntity, SpiderModel<BurntSpiderEntity>> {
    public BurntSpiderRenderer(EntityRendererProvider.Context context) {
        // Baked from ModelLayers.f_171245_, the same layer LightBugRenderer uses; 0.5f is the
        // shadow radius.
        super(context, new SpiderModel(context.m_174023_(ModelLayers.f_171245_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BurntSpiderEntity entity) {
        return new ResourceLocation("layers:textures/burnt_spider.png");
    }
}
