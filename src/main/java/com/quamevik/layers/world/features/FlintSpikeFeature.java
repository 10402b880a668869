/*
 * Places copies of the layers:flint_spike structure template, only in the dimension whose key is
 * layers:the_core. The shared FEATURE instance fetches the template once and caches it. It then
 * tries 16 random spots within 0 to 15 blocks of the origin on x and z, and places a randomly
 * mirrored and rotated copy wherever the block there is in base_blocks. The call reports true when
 * at least one copy was placed.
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

public class FlintSpikeFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * The one instance, registered as layers:flint_spike. Since every call goes through it, the
	 * template field is shared by all placements.
	 */
	public static final FlintSpikeFeature FEATURE = (FlintSpikeFeature) new FlintSpikeFeature().setRegistryName("layers:flint_spike");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.MOLTEN_GRAVEL, Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT);
	private StructureTemplate template = null;
	public FlintSpikeFeature() {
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
		// The first call in the_core fills the cache. A null result makes the method return false,
		// and the next call repeats the lookup.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_spike"));
		if (template == null)
			return false;
		// The sum ranges from 1 to 1000000, so this condition is always true.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) always returns 0, so each call makes exactly 16 attempts.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Takes a random y under the heightmap value, then reflects it about 24. With a
				// value of 40, nextInt(40) gives 0 to 39, and a draw of 5 becomes |5 - 24| = 19.
				// The max(1, j) guard stops a zero or negative bound from reaching nextInt.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// The indexes reach only the first two Mirror values and the first three
					// Rotation values.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
