/*
 * Places the layers:hanging_vine structure template as a feature, only in the layers:the_core
 * dimension. The place method loads the template once and keeps it on the static FEATURE instance.
 * It then picks one spot at the origin's x and z plus 0..15, with a height drawn below the
 * ocean-floor heightmap. If the block at that spot is in base_blocks, it places the template with
 * a random mirror and rotation, and on success runs
 * GlowLeavesOnStructureInstanceGeneratedProcedure at the template origin.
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

public class GlowLeaves32Feature extends Feature<NoneFeatureConfiguration> {

	public static final GlowLeaves32Feature FEATURE = (GlowLeaves32Feature) new GlowLeaves32Feature()
			.setRegistryName("layers:glow_leaves_32");
	/**
	 * Built from FEATURE during class initialisation, so FEATURE must stay declared above it or it
	 * would still be null here.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set
			.of(new ResourceLocation("layers:hanging_gardens"));
	private final List<Block> base_blocks = List.of(Blocks.f_50016_);

	/**
	 * Filled on the first call in the_core and reused afterwards; while the lookup returns null it
	 * is retried on every call.
	 */
	private StructureTemplate template = null;

	public GlowLeaves32Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "hanging_vine"));
		if (this.template == null)
			return false;
		// nextInt gives 0..999999, so the sum runs 1..1000000 and this check passes every time,
		// though it still consumes one random draw.
		if (context.m_159776_().nextInt(1000000) + 1 > 1000000)
			return false;
		boolean anyPlaced = false;
		// nextInt(1) is always 0, so count is 1 and exactly one spot is tried.
		for (int a = 0, count = context.m_159776_().nextInt(1) + 1; a < count; a++) {
			int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
			int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
			int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
			// Example: a heightmap of 64 draws 0..63, then minus 24 and abs gives y in 0..39; a
			// heightmap of 1 or less forces bound 1, draw 0, so y = 24.
			j = Math.abs(context.m_159776_().nextInt(j > 1 ? j : 1) - 24);
			// With a single attempt, a block outside base_blocks skips placement and the method
			// returns false.
			if (!this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_()))
				continue;
			BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
			WorldGenLevel world = context.m_159774_();
			int x = spawnTo.m_123341_();
			int y = spawnTo.m_123342_();
			int z = spawnTo.m_123343_();
			// Indexes 0..1 reach only the first two of Mirror's three constants, and 0..2 the
			// first three of Rotation's four.
			if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
					new StructurePlaceSettings()
							.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
							.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
							.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
							.m_74392_(false),
					context.m_159776_(), 2)) {
				GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
				anyPlaced = true;
			}
		}
		return anyPlaced;
	}
}
