/*
 * Places the "layers:medium_oasis_tree" template, only in the level keyed "layers:the_core" and
 * only where the target block is CRYSTALINE_DIRT. The shared FEATURE instance caches the template
 * in a field after its first load. Each m_142674_ call makes 16 attempts at random columns within
 * 16 blocks of the origin, each at a random depth taken from the OCEAN_FLOOR_WG height. It returns
 * true if any attempt placed the template.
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

public class SmallOAsisTree2Feature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOAsisTree2Feature FEATURE = (SmallOAsisTree2Feature) new SmallOAsisTree2Feature().setRegistryName("layers:small_o_asis_tree_2");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
			new ResourceLocation("layers:oasis")
			);
	
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	
	public SmallOAsisTree2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	/**
	 * Loaded lazily in m_142674_. If the lookup fails it stays null and is tried again on the next
	 * call.
	 */
	private StructureTemplate template = null;
	
	
	
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
	boolean dimensionCriteria = false;
	ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
	// This is a reference comparison, so it passes only if the level's key is the very instance
	// built here.
	if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
		dimensionCriteria = true;
	}
	if (!dimensionCriteria)
		return false;
	if (template == null)
		template = (context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree")));
	if (template == null)
		return false;
	// nextInt(1000000) + 1 never exceeds 1000000, so this gate always passes.
	if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) returns 0, so every call makes 16 attempts.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Draws r in 0..h-1 from height h and takes |r - 24|. With h 64, r 10 and r 38
				// both give 14, and y ranges over 0..39. A height of 0 or less forces r to 0,
				// which gives y 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - (24 / 1));
					if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
						final BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					      // Mirror and Rotation draw only from their first two and first three
					      // values. A true result from any attempt sets anyPlaced.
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
