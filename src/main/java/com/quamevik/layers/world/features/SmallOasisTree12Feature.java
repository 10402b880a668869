/*
 * Places the "layers:medium_oasis_tree" template in the level keyed "layers:the_core", and only on
 * CRYSTALINE_DIRT. The static FEATURE instance caches the template in a field after the first
 * successful load. Each m_142674_ call passes an always-true random gate and makes 16 attempts.
 * Each attempt uses random x and z offsets of 0..15 from the origin and a random y derived from
 * the OCEAN_FLOOR_WG height. It returns whether any attempt succeeded.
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

public class SmallOasisTree12Feature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOasisTree12Feature FEATURE = (SmallOasisTree12Feature) new SmallOasisTree12Feature().setRegistryName("layers:small_oasis_tree_12");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
			new ResourceLocation("layers:oasis")
			);
	
private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	
	public SmallOasisTree12Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	/**
	 * Populated lazily. While the lookup returns null it stays null and is looked up again each
	 * call.
	 */
	private StructureTemplate template = null;
	
	
	
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
	boolean dimensionCriteria = false;
	ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
	// Uses ==, so it passes only if the level's key is the exact instance built here.
	if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
		dimensionCriteria = true;
	}
	if (!dimensionCriteria)
		return false;
	if (template == null)
		template = (context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree")));
	if (template == null)
		return false;
	// The roll is at most 1000000, so this check never fails.
	if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// Because nextInt(1) is 0, the loop always runs 16 times.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Computes |r - 24| with r drawn from 0..h-1. For h 50, r 5 and r 43 both give 19,
				// and the maximum is 25. Heights below 1 become 1, so r is 0 and y is 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - (24 / 1));
					if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
						final BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					      // Mirror is drawn from its first two values and Rotation from its first
					      // three. A single true result from any attempt is enough to return true.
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
