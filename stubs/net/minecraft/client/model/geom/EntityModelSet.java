// Stand-in for Minecraft: the model layers the client knows, the game's own included; baking a
// layer it doesn't know fails, as in the game.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>(Map.of(
			ModelLayers.f_171150_, LayerDefinition.m_171565_(new MeshDefinition(), 64, 32),
			ModelLayers.f_171245_, LayerDefinition.m_171565_(new MeshDefinition(), 64, 32)));

	public void register(ModelLayerLocation location, LayerDefinition definition) {
		roots.put(location, definition);
	}

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_();
	}
}
