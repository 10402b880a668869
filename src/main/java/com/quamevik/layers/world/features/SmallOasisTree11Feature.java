/*
 * Places the "layers:medium_oasis_tree" template, but only in the level keyed "layers:the_core"
 * and only where the chosen block is CRYSTALINE_DIRT. The single FEATURE instance holds the
 * template once it has been loaded. m_142674_ checks the dimension and the template, passes a gate
 * that always succeeds, and makes 16 attempts. Each attempt picks a column within 16 blocks of the
 * origin and a random y from the OCEAN_FLOOR_WG height. The result is true when any attempt placed
 * the template.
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

public class SmallOasisTree11Feature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOasisTree11Feature FEATURE = (SmallOasisTree11Feature) new SmallOasisTree11Feature().setRegistryName("layers:small_oasis_tree_11");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
			new ResourceLocation("layers:oasis")
			); 
	
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	
	public SmallOasisTree11Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	/**
	 * Loaded on first call. A null lookup leaves it null, so the lookup repeats on later calls.
	 */
	private StructureTemplate template = null;
	
	
	
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
	boolean dimensionCriteria = false;
	ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
	// Identity comparison: it matches only when the level's key is the same instance as the one
	// made here.
	if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
		dimensionCriteria = true;
	}
	if (!dimensionCriteria)
		return false;
	if (template == null)
		template = (context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree")));
	if (template == null)
		return false;
	// 1000000 is the largest value the roll can produce, so this branch always runs.
	if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) yields 0, so there are 16 attempts per call.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Takes r from 0..h-1 and sets y to |r - 24|. With h 30, y spans 0..24, and r 20
				// and r 28 both give 4. A height of 0 or less gives nextInt(1), so y is 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - (24 / 1));
					if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
						final BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					      // Only the first two Mirror values and the first three Rotation values
					      // are reachable. anyPlaced records whether any placement call returned
					      // true.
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
