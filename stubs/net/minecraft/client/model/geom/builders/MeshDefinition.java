// Stand-in for Minecraft: the parts of a model before it is baked; none are modelled.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
