/*
 * Places the layers:hanging_vine structure template at one random spot whose x and z lie 0 to 15
 * blocks past the placement origin, and only in the layers:the_core dimension. The single static
 * FEATURE instance keeps the loaded template in a field for later calls. Each call takes values
 * from the context's random source in a fixed order, so adding or removing a draw changes every
 * later choice. After a reported placement, GlowLeavesOnStructureInstanceGeneratedProcedure runs
 * at the same coordinates and the method returns true.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.procedures.GlowLeavesOnStructureInstanceGeneratedProcedure;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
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

public class GlowLeaves20Feature extends Feature<NoneFeatureConfiguration> {

	/**
	 * The cast gives the field its subclass type. CONFIGURED_FEATURE reads this field during
	 * static initialization, so this field must stay declared first or CONFIGURED_FEATURE would
	 * read null.
	 */
	public static final GlowLeaves20Feature FEATURE = (GlowLeaves20Feature) new GlowLeaves20Feature()
			.setRegistryName("layers:glow_leaves_20");

	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = GlowLeaves20Feature.FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));

	private final List<Block> base_blocks = List.of(Blocks.f_50016_);

	/**
	 * Filled on the first call made in the_core. A null lookup leaves it null, so the next call
	 * tries the lookup again.
	 */
	private StructureTemplate template = null;

	public GlowLeaves20Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		// Template is loaded once and cached for later placements
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hanging_vine"));
		if (template == null)
			return false;
		// nextInt gives 0 to 999999, so the sum is 1 to 1000000 and this test passes every time,
		// yet it still uses up one random draw.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) only returns 0, so chunkCount is 1 and the loop body runs once.
			int chunkCount = context.m_159776_().nextInt(1) + 1;
			for (int c = 0; c < chunkCount; c++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Example: a heightmap value of 100 gives a draw of 0 to 99, which minus 24 is -24
				// to 75, and abs folds that to 0 to 75. Math.max keeps the bound at least 1
				// because nextInt rejects a bound of zero or below, and in that case the draw is 0
				// and j becomes 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					WorldGenLevel world = context.m_159774_();
					int x = spawnTo.m_123341_();
					int y = spawnTo.m_123342_();
					int z = spawnTo.m_123343_();
					// Mirror takes index 0 or 1 of its values array and Rotation takes index 0 to
					// 2 of its own. Only a true result runs the procedure and marks a placement.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
						anyPlaced = true;
					}
				}
			}
			return anyPlaced;
		}
		return false;
	}

}
