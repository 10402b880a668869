/*
 * Renders CoreSpiritEntity with the vanilla GhastModel and one fixed texture.
 */
package com.quamevik.layers.client.renderer;

import com.quamevik.layers.entity.CoreSpiritEntity;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CoreSpiritRenderer extends MobRenderer<CoreSpiritEntity, GhastModel<CoreSpiritEntity>> {
    public CoreSpiritRenderer(EntityRendererProvider.Context context) {
        // The model comes from context.m_174023_ with layer ModelLayers.f_171150_; 0.5f is the
        // shadow radius passed to MobRenderer.
        super(context, new GhastModel(context.m_174023_(ModelLayers.f_171150_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CoreSpiritEntity entity) {
        return new ResourceLocation("layers:textures/pmcskin3d-ghast.png");
    }
}
