/*
 * Generates the "layers:flint_pedestal" template in the "layers:the_core" dimension, with no
 * feature configuration. A single place call does the whole job in a fixed order: dimension check,
 * one-time template load, then 16 random placement attempts. Each attempt samples a position whose
 * block must belong to a fixed base set and places the template one block above it, with a random
 * mirror and rotation.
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

public class FlintPedestal14Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Shared instance registered as "layers:flint_pedestal_14".
	 */
	public static final FlintPedestal14Feature FEATURE = (FlintPedestal14Feature) new FlintPedestal14Feature().setRegistryName("layers:flint_pedestal_14");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

	/**
	 * Blocks a pedestal may sit on; any other sampled block skips the attempt.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

	/**
	 * Filled on first use and reused; if the lookup finds nothing it remains null and is retried
	 * on a later call.
	 */
	private StructureTemplate template = null;

	public FlintPedestal14Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionKey = context.m_159774_().m_6018_().m_46472_();
		// Any dimension key other than "layers:the_core" makes the method return false
		// immediately.
		if (dimensionKey == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
		if (this.template == null)
			return false;
		int chance = 1000000;
		// The draw plus one lies in 1..1000000, never above the limit, so every call that gets
		// here proceeds.
		if (context.m_159776_().nextInt(chance) + 1 <= 1000000) {
			boolean generated = false;

			// amount is always 16 because nextInt(1) returns 0.
			for (int i = 0, amount = context.m_159776_().nextInt(1) + 16; i < amount; i++) {
				// Offsets of 0..15 on x and z keep each attempt within the 16×16 square at the
				// origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// For a surface height of 30, nextInt(30) gives 0..29, minus 24 gives -24..5, and
				// abs gives 0..24. Without Math.max, a non-positive height would make nextInt
				// throw; with it the result is 24.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

				// A skipped attempt makes none of the mirror or rotation draws below.
				if (!this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					continue;

				BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
				// Settings pick Mirror.values()[0..1] and Rotation.values()[0..2] at random and
				// attach BlockIgnoreProcessor.f_74047_.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false),
						context.m_159776_(), 2))
					generated = true;
			}

			// Becomes true once any attempt reports a successful placement.
			return generated;
		}

		return false;
	}

}
