/*
 * Places the "layers:flint_pedestal" structure template at random spots during world generation in
 * "layers:the_core". The place method gates on the dimension, lazily fetches and caches the
 * template, and then runs 16 placement attempts. Each attempt chooses a column within a 16×16
 * square at the origin and a random height below its ocean-floor height. It places the template
 * one block higher when the block there is in the base set.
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

public class FlintPedestal15Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Singleton feature with registry name "layers:flint_pedestal_15".
	 */
	public static final FlintPedestal15Feature FEATURE = (FlintPedestal15Feature) new FlintPedestal15Feature().setRegistryName("layers:flint_pedestal_15");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

	/**
	 * Only these three blocks accept a pedestal on top.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

	/**
	 * Loaded lazily by the place method; a null result means the next call attempts the load
	 * again.
	 */
	private StructureTemplate template = null;

	public FlintPedestal15Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionKey = context.m_159774_().m_6018_().m_46472_();
		// Outside "layers:the_core" nothing is read or placed and the result is false.
		if (dimensionKey == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
		if (this.template == null)
			return false;
		int chance = 1000000;
		// With chance = 1000000, nextInt(chance) + 1 is at most 1000000, so the condition always
		// holds.
		if (context.m_159776_().nextInt(chance) + 1 <= 1000000) {
			boolean generated = false;

			// nextInt(1) can only return 0, so there are exactly 16 attempts.
			for (int i = 0, amount = context.m_159776_().nextInt(1) + 16; i < amount; i++) {
				// Each coordinate adds 0..15 to the origin, staying inside a 16-block square.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// For a height of 100, nextInt(100) gives 0..99, minus 24 gives -24..75, and abs
				// gives 0..75. Math.max(1, y) guards nextInt against a zero or negative bound, and
				// that case gives 24.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

				// Attempts on any other block are skipped and leave generated unchanged.
				if (!this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					continue;

				// Placement starts one block above the qualifying block.
				BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
				// Mirror comes from indices 0..1 and rotation from indices 0..2 of their enum
				// values, both drawn from the context's random.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false),
						context.m_159776_(), 2))
					generated = true;
			}

			// True when at least one of the 16 attempts placed the template.
			return generated;
		}

		return false;
	}

}
