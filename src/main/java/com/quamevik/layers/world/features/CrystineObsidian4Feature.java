/*
 * Scatters a stored structure template across a 16 by 16 area, acting only in a single dimension.
 * The static feature() builds the instance and registers configured and placed holders that
 * placedFeature() later hands out. On each call the overridden method rejects other dimensions,
 * fetches the template once and caches it, then runs 16 attempts that paste the template wherever
 * the block at a randomly chosen height is in base_blocks.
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

public class CrystineObsidian4Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Set only by feature(); before that all three are null, and a repeat call replaces them.
	 */
	public static CrystineObsidian4Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CrystineObsidian4Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:crystine_obsidian_4", FEATURE, FeatureConfiguration.f_67737_);
		// No placement modifiers are attached here, since the list is empty.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystine_obsidian_4", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:crystine_flower_forest"), new ResourceLocation("layers:crystine_forest"));

	/**
	 * One key only, from the id layers:the_core.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private final List<Block> base_blocks;
	/**
	 * Fetched on first use and kept for later calls; stays null while the lookup finds nothing.
	 */
	private StructureTemplate template = null;
	public CrystineObsidian4Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		this.base_blocks = List.of(
				LayersModBlocks.CRYSTALINE_DIRT
		);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Other dimensions end the call with false before any work.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null) {
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "crystaline_tree_obsidian"));
		}
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Always true: the left side lies between 1 and 1000000.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// Fixed at 16 because nextInt(1) is 0.
			int count = (context.m_159776_().nextInt(1) + 16);
			for(int i = 0; i < count; ++i) {
				// Each coordinate lands 0 to 15 blocks from the context origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Example: m_141937_() at 0 and a heightmap value of 40 give bounds 8 and 40; a
				// value below 9 lifts the upper bound to 9.
				y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y, 9 + context.m_159774_().m_141937_()));
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// Mirror index 0 or 1, rotation index 0 to 2; any true result sets anyPlaced.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		// True when at least one attempt pasted the template.
		return anyPlaced;
	}

}
