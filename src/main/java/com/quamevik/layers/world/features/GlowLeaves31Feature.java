/*
 * Places the "layers:hanging_vine" structure template during world generation, limited to the
 * "layers:the_core" dimension. The overriding method looks up the template once and caches it. It
 * selects a column offset 0–15 in x and z from the context position and computes a height. It
 * places the template there when the block at that spot is in base_blocks. Each success calls
 * GlowLeavesOnStructureInstanceGeneratedProcedure at the template origin and returns true.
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

public class GlowLeaves31Feature extends Feature<NoneFeatureConfiguration> {
	public static final GlowLeaves31Feature FEATURE = (GlowLeaves31Feature) new GlowLeaves31Feature().setRegistryName("layers:glow_leaves_31");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));
	/**
	 * The block at the chosen position must match an entry here, otherwise the attempt places
	 * nothing.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50016_);
	/**
	 * Persisting across calls on this instance; a null lookup leaves it null and returns false, so
	 * the lookup runs again on the following call.
	 */
	private StructureTemplate template = null;
	public GlowLeaves31Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		// Non-the_core dimensions exit with false before any template lookup or random draw.
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (this.template == null) {
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers","hanging_vine"));
		}
		if (this.template == null) {
			return false;
		}
		// The roll spans 1..1000000, so this check passes on every call.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
			boolean anyPlaced = false;
			int a = 0;
			// nextInt(1) always returns 0, making count 1 and the loop single-pass.
			for(int count = (int)(context.m_159776_().nextInt(1) + 1); a < count; ++a) {
				int structureX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int structureZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int placement_default_height = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, structureX, structureZ);
				// The height ends up as |r - 24|, where r is drawn from 0 to max(1, h) - 1 and h
				// is the heightmap value. With h = 100, r = 10 gives 14 and r = 80 gives 56. If h
				// is 0 or lower, r is 0 and the height is 24.
				placement_default_height = Math.abs(context.m_159776_().nextInt(Math.max(1, placement_default_height)) - 24);
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(structureX, placement_default_height, structureZ)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(structureX + 0, placement_default_height + 0, structureZ + 0);
					WorldGenLevel world = context.m_159774_();
					int x = spawnTo.m_123341_();
					int y = spawnTo.m_123342_();
					int z = spawnTo.m_123343_();
					// The mirror is picked from the first two Mirror constants and the rotation
					// from the first three Rotation constants; spawnTo is used for both position
					// arguments.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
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
