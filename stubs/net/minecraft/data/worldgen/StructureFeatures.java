// Stand-in for Minecraft: the game's structures that the mod's biomes start.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;

public class StructureFeatures {
	public static final ConfiguredStructureFeature f_127254_ = new ConfiguredStructureFeature(new ResourceLocation("nether_fossil"));
}
