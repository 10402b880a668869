/*
 * Places the layers:big_gargole template at random heights within a 16x16 area during world
 * generation. feature() creates the instance and stores its configured and placed holders in
 * static fields read by placedFeature(). Each placement call checks the level key, lazily loads
 * the template, then makes sixteen attempts; an attempt places the template only where the block
 * at the chosen spot is in base_blocks, and the call returns true if any attempt succeeded.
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

public class LargeGargoleFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() is called; placedFeature() returns whatever is stored here at the time.
	 */
	public static LargeGargoleFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new LargeGargoleFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:large_gargole", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:large_gargole", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gargole"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	@SuppressWarnings("deprecation")
	private final List<Block> base_blocks;
	private StructureTemplate template = null;

	@SuppressWarnings("deprecation")
	public LargeGargoleFeature() {
		super(NoneFeatureConfiguration.f_67815_);
		this.base_blocks = List.of(LayersModBlocks.GYSTALINE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "big_gargole"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Always taken, since the left side lies between 1 and 1000000; count below is likewise
		// fixed at 16 because nextInt(1) returns 0.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			int count = context.m_159776_().nextInt(1) + 16;
			for (int i = 0; i < count; i++) {
				// x and z fall 0 to 15 blocks past the origin, inside one 16x16 square.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The third argument is max(y, 9 + m_141937_()), so it is never below the second
				// argument, 8 + m_141937_(), plus one; with m_141937_() at 0 and a height of 3 the
				// pair is 8 and 9, with a height of 50 it is 8 and 50.
				y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y, 9 + context.m_159774_().m_141937_()));
				// Attempts whose block at (x, y, z) is not in base_blocks are skipped without
				// placing anything.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					// No vertical offset here, unlike the hot magma feature, so the template's
					// origin sits at the tested block itself.
					BlockPos spawnTo = new BlockPos(x + 0,y + 0,z + 0);
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
							.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}
}
