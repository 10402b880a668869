// Stand-in for Minecraft: a baked part of a model; its cubes are not modelled.
package net.minecraft.client.model.geom;

public class ModelPart {
}
