/*
 * Renders MagmarEntity with the mod's Modelmagmar model and a single texture.
 */
package com.quamevik.layers.client.renderer;

import com.quamevik.layers.client.model.Modelmagmar;
import com.quamevik.layers.entity.MagmarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MagmarRenderer extends MobRenderer<MagmarEntity, Modelmagmar<MagmarEntity>> {
	public MagmarRenderer(EntityRendererProvider.Context context) {
		// Modelmagmar is baked from its own LAYER_LOCATION through context.m_174023_; 0.5f is the
		// shadow radius.
		super(context, new Modelmagmar<MagmarEntity>(context.m_174023_(Modelmagmar.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MagmarEntity entity) {
		return new ResourceLocation("layers:textures/magmar.png");
	}
}
