/*
 * Places the "layers:oil" template on layers:core_stone-type ground in a layers:the_core level,
 * passing a 20% roll per call. The overridden m_142674_ returns false for other dimensions and
 * caches the template in an instance field after the first successful lookup. It then makes a
 * single attempt at a column within 0..15 of the context origin and a height derived from the
 * OCEAN_FLOOR_WG heightmap. It returns whether that placement succeeded.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class OilSpotFeature extends Feature<NoneFeatureConfiguration> {

	public static final OilSpotFeature FEATURE = (OilSpotFeature) new OilSpotFeature()
			.setRegistryName("layers:oil_spot");

	/**
	 * Kept after FEATURE: static fields initialize in textual order and this line dereferences it.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Built during class initialization through FEATURE, so LayersModBlocks.CORE_STONE must be
	 * non-null by then or List.of throws.
	 */
	private final List<Block> base_blocks = List.of(LayersModBlocks.CORE_STONE);

	private StructureTemplate template = null;

	public OilSpotFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// Loaded lazily and cached; a null result returns false and the lookup runs again on the
		// next call.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "oil"));
		if (template == null)
			return false;
		// Rolls plus one span 1..1000000, and 200000 of them pass, so the chance is 20% per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 200000) {
			boolean anyPlaced = false;
			// nextInt(1) returns only 0, so exactly one attempt runs.
			final int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// j is the absolute distance of a roll below the column height from 24. A height
				// of 10 gives rolls 0..9 and j in 15..24; a height of 0 or less is clamped to 1
				// and yields 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Mirror index 0 or 1 and rotation index 0..2 are drawn from the context
					// random, and the same position is passed as both position arguments.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
