/*
 * Places the "layers:medium_oasis_tree" template in the level keyed "layers:the_core", on blocks
 * that are CRYSTALINE_DIRT. The static FEATURE instance keeps the loaded template in a field for
 * reuse. m_142674_ passes a random gate that cannot fail, then makes 16 attempts at random columns
 * in a 16 by 16 area from the origin. Each attempt uses a random y derived from the OCEAN_FLOOR_WG
 * height. The method reports whether at least one attempt placed the template.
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

public class SmallOasisTree10Feature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOasisTree10Feature FEATURE = (SmallOasisTree10Feature) new SmallOasisTree10Feature().setRegistryName("layers:small_oasis_tree_10");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
			new ResourceLocation("layers:oasis")
			);
	
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	
	public SmallOasisTree10Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	/**
	 * Set on first use. A failed lookup keeps it null, and the lookup repeats on the next call.
	 */
	private StructureTemplate template = null;
	
	
	
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
	boolean dimensionCriteria = false;
	ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
	// The == test succeeds only when the level's key is the identical instance built from
	// Registry.f_122819_ and "layers:the_core".
	if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
		dimensionCriteria = true;
	}
	if (!dimensionCriteria)
		return false;
	if (template == null)
		template = (context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree")));
	if (template == null)
		return false;
	// The roll lands in 1..1000000, so the condition is always true.
	if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// Since nextInt(1) is 0, count is always 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// y is |r - 24| with r drawn from 0..h-1. For h 40, r 0 gives 24, r 24 gives 0 and
				// r 39 gives 15. A height below 1 is clamped to 1, so y becomes 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - (24 / 1));
					if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
						final BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					      // Mirror uses index 0 or 1 and Rotation uses index 0..2. Any successful
					      // attempt sets anyPlaced, and later failures leave it set.
					      if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
								.m_74392_(false), context.m_159776_(), 2))
							anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
