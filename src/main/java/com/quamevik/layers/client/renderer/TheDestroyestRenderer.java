/*
 * Renders TheDestroyestEntity with the ModelTheDestroyer model and one texture.
 */
package com.quamevik.layers.client.renderer;

import com.quamevik.layers.client.model.ModelTheDestroyer;
import com.quamevik.layers.entity.TheDestroyestEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TheDestroyestRenderer extends MobRenderer<TheDestroyestEntity, ModelTheDestroyer<TheDestroyestEntity>> {
	public TheDestroyestRenderer(EntityRendererProvider.Context context) {
		// The shadow radius here is 0.4f, smaller than the 0.5f the other six renderers use.
		super(context, new ModelTheDestroyer<TheDestroyestEntity>(context.m_174023_(ModelTheDestroyer.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(TheDestroyestEntity entity) {
		return new ResourceLocation("layers:textures/thedestroyer.png");
	}
}
