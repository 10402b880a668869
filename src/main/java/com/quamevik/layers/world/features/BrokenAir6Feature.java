/*
 * Stamps the layers:core_air structure template at random spots in a chunk during world
 * generation, restricted to the layers:the_core dimension. feature() builds the single instance
 * and registers its configured and placed forms under layers:broken_air_6, and placedFeature()
 * returns that placed holder afterwards. On each placement the template is looked up once and
 * cached in an instance field, then sixteen sampled columns each try to place it where the block
 * at a random height belongs to base_blocks.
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

public class BrokenAir6Feature extends Feature<NoneFeatureConfiguration> {
	public static BrokenAir6Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * FEATURE must be set before the configured registration, which receives it; the placed form
	 * carries an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new BrokenAir6Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_6", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_6", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:broken_lands"));
	/**
	 * Any level other than layers:the_core makes placement return false at once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private final List<Block> base_blocks;

	public BrokenAir6Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE,
				LayersModBlocks.SHINEALIGHT, LayersModBlocks.NETHERITE_BIT_ORE,
				LayersModBlocks.PLATNIUM_ORE, Blocks.f_49991_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The template is loaded once and cached
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "core_air"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// The sum ranges over 1 to 1000000, so this test always passes, but it still draws one
		// random value.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) returns only 0, giving a fixed count of 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int i = 0; i < count; ++i) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The lower bound is minimum build height plus 8, the upper the surface or minimum
				// plus 9, whichever is higher: for -64 and surface -60 that is -56 to -55.
				y = Mth.m_14072_(context.m_159776_(), 8 + (context.m_159774_().m_141937_()),
						Math.max(y, 9 + (context.m_159774_().m_141937_())));
				// An attempt whose block is not listed is dropped, not retried.
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					continue;
				BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
				// The template uses spawnTo as both position and pivot, with a mirror from the
				// first two Mirror values and a rotation from the first three Rotation values.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		return anyPlaced;
	}

	private StructureTemplate template = null;

}
