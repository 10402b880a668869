/*
 * Tries sixteen spots per call to place the template found under the id small_gargole, only when
 * the context's level key is in generate_dimensions and only where the block at the chosen spot is
 * in base_blocks. feature() creates the instance and fills the static fields that placedFeature()
 * returns, so feature() has to run first. The template is kept in an instance field after its
 * first successful lookup, and a failed lookup is retried on the next call.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SmallGargole2Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() runs; each feature() call replaces all three.
	 */
	public static SmallGargole2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SmallGargole2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:small_gargole_2", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:small_gargole_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gargole"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	/**
	 * This is a one-entry list, so a spot is used only when its block is this entry.
	 */
	private final List<Block> base_blocks = List.of(LayersModBlocks.GYSTALINE);
	private StructureTemplate template = null;

	public SmallGargole2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers:small_gargole"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The sum ranges from 1 to 1000000, so this holds for every draw while still consuming one
		// random value.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) returns 0, so count is always 16.
			int count = 16 + context.m_159776_().nextInt(1);
			for (int a = 0; a < count; a++) {
				// Offsets are 0 to 15 from the context position, so a base z of 16 gives 16 to 31.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Math.max keeps the upper argument at least 9 above m_141937_(), one more than
				// the lower argument; with m_141937_() at -64 and a heightmap value of -60, the
				// call gets -56 and -55.
				y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(),
						Math.max(y, 9 + context.m_159774_().m_141937_()));
				// Mirror and rotation are drawn only for spots that pass this check, so a failed
				// check changes which random values later spots receive.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// The matched block's own position is the origin; nextInt(2) and nextInt(3)
					// pick among the first two Mirror and first three Rotation constants.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		// This is false when no spot passed both the block check and the placement call.
		return anyPlaced;
	}
}
