/*
 * Generates "layers:flint_spike" template instances in the layers:the_core dimension as the
 * feature registered under layers:flint_spike_2. FEATURE is built first and CONFIGURED_FEATURE is
 * derived from it, so their declaration order matters. Each placement call returns false outside
 * that dimension or when the template cannot be loaded. Otherwise it tries sixteen random
 * positions within the 16-block square from the origin, at a depth drawn below the ocean-floor
 * height. A try places the template only when the block at that position is
 * LayersModBlocks.MOLTEN_GRAVEL, MOLTEN_FLINT or Blocks.f_49994_.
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
import net.minecraft.world.level.block.Blocks;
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

public class FlintSpike2Feature extends Feature<NoneFeatureConfiguration> {
	public static final FlintSpike2Feature FEATURE = (FlintSpike2Feature) new FlintSpike2Feature()
			.setRegistryName("layers:flint_spike_2");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"),
			new ResourceLocation("layers:gravel_deadlands"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.MOLTEN_GRAVEL, Blocks.f_49994_,
			LayersModBlocks.MOLTEN_FLINT);
	/**
	 * Filled lazily on the first call in the right dimension and then reused; it remains null
	 * until a lookup succeeds.
	 */
	private StructureTemplate template = null;

	public FlintSpike2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria) {
			return false;
		}
		if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "flint_spike"));
		}
		if (template == null) {
			return false;
		}
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000 * 1) {
			boolean anyPlaced = false;
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Math.max(1, j) keeps nextInt's bound positive, as nextInt requires. For a height
				// of 0 or below the draw is 0, so j becomes 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// Unlike the rock features there is no +1 on y, so the template is anchored on
					// the tested base block itself rather than on the block above it.
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings()
									.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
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
