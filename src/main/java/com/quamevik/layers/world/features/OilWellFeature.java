/*
 * Places the "layers:oil_well" structure template during world generation, only in the level keyed
 * "layers:the_core". The shared FEATURE instance caches the template in a field, so it is loaded
 * once and later calls reuse it. m_142674_ checks the dimension, then the template, then a random
 * roll, in that order. It then tries one placement in a 16 by 16 column area and returns whether
 * that placement succeeded.
 */
package com.quamevik.layers.world.features;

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

public class OilWellFeature extends Feature<NoneFeatureConfiguration> {
	public static final OilWellFeature FEATURE = (OilWellFeature) new OilWellFeature().setRegistryName("layers:oil_well");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	
	private final List<Block> base_blocks = List.of(Blocks.f_49991_);
	
	public OilWellFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	/**
	 * Filled on first use in m_142674_. If the lookup returns null the field stays null, so the
	 * next call tries again.
	 */
	private StructureTemplate template = null;
	
	
	
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
	boolean dimensionCriteria = false;
	ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
	// Compared with ==, so this matches only when the level's key is the same instance as the key
	// built here.
	if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
		dimensionCriteria = true;
	}
	if (!dimensionCriteria)
		return false;
	if (template == null)
		template = (context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "oil_well")));
	if (template == null)
		return false;
	// nextInt(1000000) + 1 is uniform over 1..1000000, and 25000 of those values pass, giving a
	// 2.5% chance per call.
	if (context.m_159776_().nextInt(1000000) + 1 <= 25000) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so count is 1 and the loop runs exactly once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, i, k);
				// Checks the block one below the WORLD_SURFACE_WG height, so a height of 70 gives
				// y 69 as both the base block and the template origin.
				j = j -1;
					if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
						final BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
						// Only the first two Mirror values and the first three Rotation values can
						// be drawn. The same random source also drives the placement itself.
						if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
								new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
										.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
										.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
								context.m_159776_(), 2))
							anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
