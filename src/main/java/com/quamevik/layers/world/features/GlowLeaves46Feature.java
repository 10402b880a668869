/*
 * Places the layers:hanging_vine structure template during world generation, only in the
 * layers:the_core dimension, and then passes the placed position to
 * GlowLeavesOnStructureInstanceGeneratedProcedure. The one static FEATURE instance loads the
 * template on its first use and keeps it in a field, so later calls reuse it. Each call picks a
 * column inside a 16 by 16 area starting at the context position and derives a height from the
 * ocean-floor heightmap. It places the template there only when the block at that spot is in
 * base_blocks.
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

public class GlowLeaves46Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * The single shared instance, registered as layers:glow_leaves_46; the cached template field
	 * lives on it, so calls made through it share one cache.
	 */
	public static final GlowLeaves46Feature FEATURE = (GlowLeaves46Feature) new GlowLeaves46Feature().setRegistryName("layers:glow_leaves_46");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));

	/**
	 * The block that must already be at the chosen position before placement can go ahead; with
	 * one element, the check is a single match.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50016_);

	/**
	 * Null until a call gets past the dimension check; if the template manager gives back null,
	 * the field stays null and the next call tries to load it again.
	 */
	private StructureTemplate template = null;

	public GlowLeaves46Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		// The level's key is compared by reference with a key built for layers:the_core; in any
		// other dimension the method returns false before it loads the template.
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hanging_vine"));
		if (template == null)
			return false;
		if ((context.m_159776_().nextInt(1000000) + 1 <= 1000000)) {
			boolean success = false;
			// nextInt(1) always returns 0, so count is 1 and the loop body runs once per call.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// x and z are offset by 0 to 15 from the context position, so the pick stays
				// inside one 16 by 16 area.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// nextInt needs a positive bound, so max keeps the bound at least 1. Example: a
				// heightmap value of 64 gives a draw of 0 to 63; subtracting 24 gives -24 to 39,
				// and abs folds this to 0 to 39, so heights 1 to 24 come up twice as often. A
				// heightmap value of 0 or below makes the draw 0 and y 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				// If the block at the candidate position is not in base_blocks, this iteration
				// places nothing and success stays false.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					WorldGenLevel world = context.m_159774_();
					final int x = spawnTo.m_123341_();
					final int y = spawnTo.m_123342_();
					final int z = spawnTo.m_123343_();
					// The mirror comes from the first two Mirror constants and the rotation from
					// the first three Rotation constants. The same random source also goes to the
					// settings and to the placement call, and the trailing 2 is passed through
					// unchanged.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
						// Runs only when the placement call returned true, and receives the anchor
						// coordinates copied from spawnTo.
						GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
						success = true;
					}
				}
			}
			// True only if the loop placed the template; a wrong dimension, a template that cannot
			// be loaded or a non-matching block all lead to false.
			return success;
		}
		return false;
	}

}
