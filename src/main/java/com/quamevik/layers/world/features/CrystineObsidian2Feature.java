/*
 * Places a stored structure template at random spots in a 16 by 16 area, limited to one dimension.
 * feature() creates the single instance and registers configured and placed forms sharing one id,
 * after which placedFeature() returns the placed holder. Each call of the overridden method checks
 * the dimension, loads the template once and keeps it, then makes 16 attempts, pasting only where
 * the block at the picked height belongs to base_blocks.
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

public class CrystineObsidian2Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * All three start null and are set together by feature(); calling it again swaps in a fresh
	 * instance and registrations.
	 */
	public static CrystineObsidian2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CrystineObsidian2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:crystine_obsidian_2", FEATURE, FeatureConfiguration.f_67737_);
		// The placed form uses an empty placement list, so it carries no placement modifiers of
		// its own.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystine_obsidian_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:crystine_flower_forest"), new ResourceLocation("layers:crystine_forest"));

	/**
	 * Holds one key, built from the id layers:the_core.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private final List<Block> base_blocks;
	/**
	 * Cached after the first successful lookup; a null lookup leaves it null so the next call
	 * tries again.
	 */
	private StructureTemplate template = null;
	public CrystineObsidian2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		this.base_blocks = List.of(
				LayersModBlocks.CRYSTALINE_DIRT
		);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Returns false at once outside the one listed dimension, before any template lookup.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null) {
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "crystaline_tree_obsidian"));
		}
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The left side ranges 1 to 1000000, so this branch is always taken.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) returns 0, giving a fixed count of 16.
			int count = (context.m_159776_().nextInt(1) + 16);
			for(int i = 0; i < count; ++i) {
				// Offsets of 0 to 15 keep each column inside the 16 by 16 area starting at the
				// context origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Math.max keeps the upper bound above the lower: a heightmap value of 20 with
				// m_141937_() at 0 gives bounds 8 and 20.
				y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y, 9 + context.m_159774_().m_141937_()));
				// Only a block in base_blocks at the chosen position allows a paste.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		// True once any single paste succeeds.
		return anyPlaced;
	}

}
