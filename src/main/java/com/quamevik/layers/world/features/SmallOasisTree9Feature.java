/*
 * Generates copies of the layers:medium_oasis_tree template near the placement origin, restricted
 * to the layers:the_core level. FEATURE is the shared instance, and CONFIGURED_FEATURE is built
 * from it. The template is fetched on the first call and cached in a field. The method then runs
 * 16 tries at random x and z offsets 0..15 and a y taken from the heightmap. It pastes where the
 * block at that spot is in base_blocks and returns whether any paste succeeded.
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

public class SmallOasisTree9Feature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOasisTree9Feature FEATURE = (SmallOasisTree9Feature) new SmallOasisTree9Feature().setRegistryName("layers:small_oasis_tree_9");
	/**
	 * Initialized after FEATURE, which it dereferences; swapping the two lines would fail during
	 * class initialization.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis"));

	/**
	 * Holds the only block a try may land on: CRYSTALINE_DIRT.
	 */
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	/**
	 * Kept after the first successful lookup; a null lookup is repeated on the next call.
	 */
	private StructureTemplate template = null;

	public SmallOasisTree9Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}


	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree"));
		if (template == null)
			return false;
		// Because nextInt(1000000)+1 is at most 1000000, the body runs on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// Gives 16, as nextInt(1) is always 0.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// y is derived from the heightmap value h: for h = 48, nextInt gives 0..47, minus
				// 24 gives -24..23, and abs gives 0..24; h of 0 or less gives 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// True as soon as any of the 16 tries pasted; otherwise false.
			return anyPlaced;
		}
		return false;
	}
}
