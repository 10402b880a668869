/*
 * Places the layers:big_oasis_tree template in the layers:the_core dimension and nowhere else.
 * After the dimension check passes, the template is fetched once and stored in a field. The method
 * then runs 16 attempts. Each one chooses a random column and a height below its OCEAN_FLOOR_WG
 * value, checks that the block there is in base_blocks, and places the template with a random
 * mirror and rotation. The result is true when any attempt places the template.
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

public class OasisTreeJungle6Feature extends Feature<NoneFeatureConfiguration> {
	public static final OasisTreeJungle6Feature FEATURE = (OasisTreeJungle6Feature) (new OasisTreeJungle6Feature().setRegistryName("layers:oasis_tree_jungle_6"));
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis_jungle"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	/**
	 * Cached on first use; remains null if the lookup fails, in which case the next call looks it
	 * up again.
	 */
	private StructureTemplate template = null;
	public OasisTreeJungle6Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// Only the layers:the_core dimension passes this == check; for all others the method
		// returns false without loading the template.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "big_oasis_tree"));
		if (this.template == null)
			return false;
		// Because nextInt(1000000) + 1 never exceeds 1000000, this test passes on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) returns 0, giving exactly 16 attempts.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int attempt = 0; attempt < count; ++attempt) {
				// x and z are each offset from the origin by 0..15 and become the first and third
				// BlockPos arguments.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// random height below the floor, shifted down by 24
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				// Columns whose sampled block is not in base_blocks are skipped without any
				// placement attempt.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Both position arguments are the sampled block; mirror is one of the first
					// two Mirror values and rotation one of the first three Rotation values.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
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
