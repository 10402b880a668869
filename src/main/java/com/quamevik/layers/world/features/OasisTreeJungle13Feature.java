/*
 * Stamps one shared tree template into a 16-by-16 area during world generation, and only when the
 * level being generated is layers:the_core. The template is looked up on the first call and cached
 * in a field, so later calls reuse it. Each call then makes sixteen attempts. An attempt picks a
 * column, picks a random height below the ocean-floor heightmap and checks the block there, then
 * places the template with a random mirror and rotation. The method returns true if any attempt
 * placed the template.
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

public class OasisTreeJungle13Feature extends Feature<NoneFeatureConfiguration> {
	public static final OasisTreeJungle13Feature FEATURE = (OasisTreeJungle13Feature) new OasisTreeJungle13Feature()
			.setRegistryName("layers:oasis_tree_jungle_13");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis_jungle"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	/**
	 * Null until a template lookup succeeds; if the lookup gives null, the call returns false and
	 * the next call looks it up again.
	 */
	private StructureTemplate template = null;

	public OasisTreeJungle13Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "big_oasis_tree"));
		if (template == null)
			return false;
		// nextInt(1000000) + 1 ranges from 1 to 1000000, so this test holds on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) returns only 0, so count is always 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// With a heightmap value of 70, rolls run from 0 to 69, so |roll - 24| lands in 0
				// to 45; a roll of 10 gives 14. Math.max keeps the bound at least 1, because
				// nextInt rejects a bound of zero or less.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
				boolean canSpawn = true;
				// An attempt whose chosen block is not in base_blocks is skipped and is not
				// retried.
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					canSpawn = false;
				if (canSpawn) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_())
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
