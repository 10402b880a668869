// Stand-in for Minecraft: the game's built-in world-generation registries.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;

/**
 * Unlike the game's, these registries start empty; only entries the stub helpers register are in
 * them.
 */
public class BuiltinRegistries {
	public static final Registry<ConfiguredSurfaceBuilder<?>> f_123859_ = new Registry<>(new ResourceLocation("worldgen/configured_surface_builder"));
	public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = new Registry<>(new ResourceLocation("worldgen/configured_feature"));
	public static final Registry<PlacedFeature> f_194653_ = new Registry<>(new ResourceLocation("worldgen/placed_feature"));
	public static final Registry<Biome> f_123865_ = new Registry<>(new ResourceLocation("worldgen/biome"));
}
