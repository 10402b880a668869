// Stand-in for Minecraft: a structure that a biome may start; the stand-in builds no structures.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;

public record ConfiguredStructureFeature(ResourceLocation name) {
}
