/*
 * Places the "layers:oil_pool" template in a layers:the_core level on a 25% roll per call, with 1
 * to 16 attempts. The overridden m_142674_ rejects other dimensions and loads the template once
 * into an instance field reused by later calls. Each attempt picks a column within 0..15 of the
 * context origin and a random height derived from the OCEAN_FLOOR_WG heightmap. It places the
 * template only when the block there is one of the three base_blocks. The return value tells
 * whether any attempt placed the template.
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

public class OilLavaLakeFeature extends Feature<NoneFeatureConfiguration> {

	public static final OilLavaLakeFeature FEATURE = (OilLavaLakeFeature) new OilLavaLakeFeature()
			.setRegistryName("layers:oil_lava_lake");

	/**
	 * Uses FEATURE, so it must follow it; static initializers run top to bottom.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(FeatureConfiguration.f_67737_);

	/**
	 * Five biome ids in an immutable Set.of; Set.of throws IllegalArgumentException if an id is
	 * listed twice.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:core_grasslands"),
			new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:core_wastelands"),
			new ResourceLocation("layers:gravel_deadlands"), new ResourceLocation("layers:burnt_forest"));

	/**
	 * Evaluated while FEATURE is built during class initialization, so all three LayersModBlocks
	 * fields must be non-null then, since List.of rejects null elements.
	 */
	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE,
			LayersModBlocks.SHINEALIGHT);

	private StructureTemplate template = null;

	public OilLavaLakeFeature() {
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
		// A null lookup is not stored, so it is retried on each call until it succeeds.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "oil_pool"));
		if (template == null)
			return false;
		// Rolls plus one span 1..1000000, and those up to 250000 pass: one call in four on
		// average.
		if (context.m_159776_().nextInt(1000000) + 1 <= 250000) {
			boolean anyPlaced = false;
			// nextInt(16) gives 0..15, so count is 1..16; a roll of 7 means 8 attempts.
			final int count = context.m_159776_().nextInt(16) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// A column height of 40 gives rolls 0..39, shifted to -24..15 and folded by abs to
				// 0..24; a roll of 30 gives j = 6. A height of 0 or less is clamped to 1, so j is
				// 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				// Only the block of the state matters, so any variant of a listed block accepts
				// the pool.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// One successful attempt is enough for true; attempts that fail do not stop the loop.
			return anyPlaced;
		}
		return false;
	}
}
