/*
 * Scatters copies of the layers:flint_spike structure template, but only when the level's
 * dimension key is the layers:the_core key. The shared FEATURE instance loads the template on
 * first use and keeps it. It then makes 16 attempts from the origin, each at a column offset of 0
 * to 15 on both axes. A template copy is placed with a random mirror and rotation only where the
 * block found at the chosen spot is in base_blocks. The call returns true if any attempt placed a
 * copy.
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

public class FlintSpike9Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * The single instance, registered as layers:flint_spike_9. Every placement runs through it, so
	 * the template field works as one cache for all calls.
	 */
	public static final FlintSpike9Feature FEATURE = (FlintSpike9Feature) new FlintSpike9Feature().setRegistryName("layers:flint_spike_9");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.MOLTEN_GRAVEL, Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT);
	private StructureTemplate template = null;
	public FlintSpike9Feature() {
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
		// The template is fetched once and kept. If the fetch gives null, the method returns false
		// and tries the fetch again on the next call.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_spike"));
		if (template == null)
			return false;
		// nextInt(1000000) yields 0 to 999999, so the left side is 1 to 1000000 and this test
		// always holds.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) can only return 0, so count is always 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Draws a y below the heightmap value and folds it around 24. For a value of 70,
				// nextInt(70) gives 0 to 69, and a draw of 10 becomes |10 - 24| = 14. max(1, j)
				// keeps the bound positive, since nextInt needs that.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Only the first two Mirror constants and the first three Rotation constants
					// can be drawn here.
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
