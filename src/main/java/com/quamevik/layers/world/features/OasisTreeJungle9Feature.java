/*
 * Places copies of the "layers:big_oasis_tree" structure template, but only in a level whose
 * dimension key matches layers:the_core. The overridden m_142674_ loads the template once into an
 * instance field that is reused on later calls. It then makes 16 attempts, each at a random column
 * whose x and z are offset 0 to 15 from the context origin. An attempt places the template only
 * when the block at a randomly derived height is in base_blocks. The result tells whether at least
 * one attempt placed the template.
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

public class OasisTreeJungle9Feature extends Feature<NoneFeatureConfiguration> {

	public static final OasisTreeJungle9Feature FEATURE = (OasisTreeJungle9Feature) new OasisTreeJungle9Feature()
			.setRegistryName("layers:oasis_tree_jungle_9");

	/**
	 * Declared after FEATURE because static initializers run in textual order; placed above it,
	 * FEATURE would still be null here.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis_jungle"));

	/**
	 * Built while FEATURE is created during class initialization, so
	 * LayersModBlocks.CRYSTALINE_DIRT must already be non-null; List.of throws
	 * NullPointerException on a null element.
	 */
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);

	private StructureTemplate template = null;

	public OasisTreeJungle9Feature() {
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
		// Cached after the first successful lookup; if the lookup yields null, the method returns
		// false and tries again on the next call.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "big_oasis_tree"));
		if (template == null)
			return false;
		// nextInt(1000000) + 1 lies in 1..1000000, so with a threshold of 1000000 this gate passes
		// on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) always returns 0, so count is always 16.
			final int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Rolls below the heightmap value and reflects the roll around 24. A value of 64
				// gives rolls 0..63 and j in 0..39; a roll of 10 gives |10 - 24| = 14. A value of
				// 0 or less is clamped to 1, which forces j to 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// The same position is passed as both position arguments. The mirror index is
					// 0 or 1 and the rotation index is 0 to 2, and anyPlaced becomes true if any
					// call returns true.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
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
