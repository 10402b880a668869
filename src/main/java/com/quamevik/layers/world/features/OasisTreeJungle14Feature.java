/*
 * Places copies of one tree structure template inside the 16-by-16 square that starts at the
 * context origin, but only in the layers:the_core level. The first call that passes the level
 * check loads the template, and the template field keeps it for every later call on the single
 * FEATURE instance. Sixteen random columns are tried. At each column a height is drawn under the
 * ocean-floor heightmap, the block there must be crystaline dirt, and the template is then placed
 * there with a random mirror and rotation.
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

public class OasisTreeJungle14Feature extends Feature<NoneFeatureConfiguration> {
	public static final OasisTreeJungle14Feature FEATURE = (OasisTreeJungle14Feature) new OasisTreeJungle14Feature()
			.setRegistryName("layers:oasis_tree_jungle_14");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis_jungle"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	/**
	 * Shared by all calls on this instance; it is filled once, and a null lookup result leaves it
	 * null so that a later call tries again.
	 */
	private StructureTemplate template = null;

	public OasisTreeJungle14Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// The == test compares object references, so it matches only when the level key is the
		// same object that this create call returns.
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
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// With nextInt(1) always 0, this is a fixed 16 attempts per call.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The roll is shifted down by 24 and folded by Math.abs, so with a height of 30 a
				// roll of 2 gives 22 and a roll of 29 gives 5.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
				boolean canSpawn = true;
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					canSpawn = false;
				if (canSpawn) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// Mirror takes one of the first two constants and rotation one of the first
					// three; the checked position is passed as both placement positions.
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
