/*
 * Places the layers:burnt_tree structure template on ash ground inside the layers:the_core
 * dimension as a world-generation feature. One shared instance, FEATURE, is created and named at
 * class load. CONFIGURED_FEATURE is derived from it, so these two fields must stay in their
 * declared order. Each placement call checks the dimension and loads and caches the template. It
 * then makes sixteen random attempts within the 16 by 16 block area starting at the context
 * origin, and reports success if any attempt places the template.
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

public class AshTree10Feature extends Feature<NoneFeatureConfiguration> {
	public static final AshTree10Feature FEATURE = (AshTree10Feature) new AshTree10Feature().setRegistryName("layers:ash_tree_10");

	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = AshTree10Feature.FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);
	/**
	 * Cached across calls on the shared instance. It stays null until a lookup succeeds, so a
	 * failed lookup is retried on the next call.
	 */
	private StructureTemplate template = null;

	public AshTree10Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// Compares keys with ==, so the check passes only when both ResourceKey values are the
		// same object.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree"));
		if (template == null)
			return false;
		// nextInt(1000000) yields 0 to 999999, so the left side ranges from 1 to 1000000 and this
		// test is always true.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) always returns 0, so count is always 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Picks a height below the heightmap value and folds it around 24. With j = 64,
				// nextInt gives 0 to 63, subtracting 24 gives -24 to 39, and abs gives 0 to 39.
				// When the heightmap returns 0 or less, max(1, j) keeps the bound positive and the
				// result is 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				// An attempt proceeds only if the block at the sampled spot is ASH_BLOCK;
				// otherwise it is skipped without a retry.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Only the first two Mirror constants and the first three Rotation constants
					// can be chosen. The template's boolean result decides whether this attempt
					// counts as placed.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
