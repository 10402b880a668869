/*
 * Places the "layers:core_air" structure template at up to 16 random spots in a chunk of the
 * layers:the_core dimension, and only where the sampled block is one of a fixed set of ground
 * blocks. The static feature() builds the single instance and registers its configured and placed
 * holders, which placedFeature() then hands out, so feature() must run first. The placement method
 * checks the dimension, then loads and caches the template, then samples positions and places the
 * template at each one that matches. It returns true if any placement succeeded.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class BrokenAir9Feature extends Feature<NoneFeatureConfiguration> {
	public static BrokenAir9Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Creates a fresh instance and registers both holders under the one id "layers:broken_air_9",
	 * with an empty placement list. Calling it again replaces all three static fields.
	 */
	public static Feature<?> feature() {
		FEATURE = new BrokenAir9Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_9", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_9", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	/**
	 * Returns null until feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Biome ids tied to this feature. The placement method below checks only the dimension and
	 * never reads these ids.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:broken_lands"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

	/**
	 * Ground blocks that a sampled position must hold before the template is placed there.
	 */
	private final List<Block> base_blocks;

	public BrokenAir9Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE,
				LayersModBlocks.SHINEALIGHT, LayersModBlocks.NETHERITE_BIT_ORE,
				LayersModBlocks.PLATNIUM_ORE,

				Blocks.f_49991_);
	}
	/**
	 * Cached per instance once a lookup succeeds. A null lookup leaves it null, so the next call
	 * tries again.
	 */
	private StructureTemplate template = null;

	/**
	 * Returns false for a foreign dimension, a missing template, or when no attempt lands on
	 * matching ground. Otherwise it returns true once any placement reports success.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "core_air"));
		if (template == null)
			return false;
		boolean success = false;
		// nextInt(1000000) yields 0..999999, so the sum runs 1..1000000 and the test passes on
		// every call. It still consumes one random value.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) is always 0, so b is 16 and the loop makes exactly 16 attempts.
			for (int a = 0, b = context.m_159776_().nextInt(1) + 16; a < b; a++) {
				// i and j become the x and z of the BlockPos built below, each offset 0 to 15 from
				// the origin.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int j = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int k = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, j);
				// Replaces the heightmap value with one computed from the random source between
				// two bounds. The lower bound is 8 above the level's m_141937_ value and the upper
				// is the larger of k and 9 above it. The max keeps the upper bound above the
				// lower: with m_141937_ at -64 and a heightmap of -60, the bounds become -56 and
				// -55.
				k = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(),
						Math.max(k, 9 + context.m_159774_().m_141937_()));
				{
					Block block = context.m_159774_().m_8055_(new BlockPos(i, k, j)).m_60734_();
					// An attempt whose sampled block is outside base_blocks is skipped without
					// placing anything.
					if (base_blocks.contains(block)) {
						BlockPos spawnTo = new BlockPos(i + 0, k + 0, j + 0);
						// The Mirror index comes from nextInt(2) and the Rotation index from
						// nextInt(3), so only the first two Mirror constants and the first three
						// Rotation constants can be chosen.
						if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
								new StructurePlaceSettings()
										.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
										.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
										.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
										.m_74392_(false),
								context.m_159776_(), 2))
							success = true;
					}
				}
			}
		}
		return success;
	}
}
