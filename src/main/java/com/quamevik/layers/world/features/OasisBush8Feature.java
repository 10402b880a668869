/*
 * Puts copies of the structure template layers:oasis_bush onto CRYSTALINE_DIRT blocks in a 16 by
 * 16 area, and does nothing outside the dimension keyed layers:the_core. The template is fetched
 * lazily into an instance field of the shared FEATURE object. Each of 1 to 16 attempts derives a
 * position from the OCEAN_FLOOR_WG heightmap, checks the block there, and places a randomly
 * mirrored and rotated copy.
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

public class OasisBush8Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Declared before CONFIGURED_FEATURE because that field reads FEATURE during static
	 * initialization.
	 */
	public static final OasisBush8Feature FEATURE = (OasisBush8Feature) new OasisBush8Feature().setRegistryName("layers:oasis_bush_8");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis"));

	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);

	/**
	 * Cached on the one shared instance, so the lookup runs only until it first returns a
	 * template.
	 */
	private StructureTemplate template = null;

	public OasisBush8Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<net.minecraft.world.level.Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;

		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "oasis_bush"));
		// A null lookup result ends this call with false; the next call tries the lookup again.
		if (template == null)
			return false;
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			int count = context.m_159776_().nextInt(16) + 1;
			for(int a = 0; a < count; a++){
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Heightmap value 40 gives nextInt 0 to 39, minus 24 is -24 to 15, and abs gives y
				// 0 to 24, with y 1 to 15 twice as likely.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j))-24);
				// Only the block at the exact derived position is checked; any other block drops
				// this attempt without a retry.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The same position is passed twice below, so the template origin lands on the
					// matched dirt block.
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Mirror.values()[nextInt(2)] can pick only the first two Mirror constants,
					// and nextInt(3) only the first three Rotation constants.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		
		return false;
	}
}
