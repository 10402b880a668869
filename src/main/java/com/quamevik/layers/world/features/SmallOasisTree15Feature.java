/*
 * Generates copies of the layers:medium_oasis_tree template at random columns of a 16 by 16 area
 * from the origin, and only in the layers:the_core level. The template is fetched lazily and kept
 * in the template field after the first non-null lookup. Each call makes 16 attempts, each with a
 * folded random height below the ocean-floor heightmap value. An attempt places the template only
 * on a block from base_blocks, and the result is whether any attempt placed it.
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

public class SmallOasisTree15Feature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOasisTree15Feature FEATURE = (SmallOasisTree15Feature) new SmallOasisTree15Feature().setRegistryName("layers:small_oasis_tree_15");
	/**
	 * Relies on FEATURE above being initialised first, since static fields initialise in textual
	 * order.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis"));

	public SmallOasisTree15Feature() {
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
		// Only a non-null result is kept; while the lookup keeps failing, every call repeats it
		// and returns false.
		if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree"));
		}
		if (template == null)
			return false;
		// With nextInt(1000000) in 0 to 999999, the left side is 1 to 1000000, so the condition
		// holds on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so there are 16 attempts.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int index = 0; index < count; index++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// random height below the ocean floor, folded around y = 24
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
				// Example: a floor height of 70 gives draws 0 to 69 and heights 0 to 45, e.g. draw
				// 10 gives 14. The Math.max(1, y) guard stops nextInt receiving a bound of zero or
				// less.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// Mirror is drawn from the first two Mirror constants and rotation from the
					// first three Rotation constants; the context's random drives both the
					// settings and the placement.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// False if none of the 16 attempts placed the template.
			return anyPlaced;
		}
		return false;
	}

	private final java.util.List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	private StructureTemplate template = null;
}
