/*
 * Scatters copies of the layers:core_air structure template through a Feature with no
 * configuration. feature() creates the instance and from it the configured and placed holders
 * under layers:broken_air_20, and placedFeature() returns the placed holder, which is null before
 * that call. Placement rejects other level keys, loads the template once, then makes sixteen tries
 * in a 16 by 16 column area, putting a randomly mirrored and rotated copy only on a listed base
 * block.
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
import net.minecraft.world.level.block.Blocks;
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

public class BrokenAir20Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Each stays null until feature() sets it, and every call to feature() replaces all three.
	 */
	public static BrokenAir20Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BrokenAir20Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_20", FEATURE,
				FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_20",
				CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set
			.of(new ResourceLocation("layers:broken_lands"));

	/**
	 * Placement returns false for any level key other than the single one built from
	 * layers:the_core.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_,
					new ResourceLocation("layers:the_core")));

	/**
	 * Five mod blocks plus one vanilla block; the block found at a try's position must be among
	 * them for the template to be placed.
	 */
	private final List<Block> base_blocks;
	private StructureTemplate template = null;

	public BrokenAir20Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		base_blocks = List
				.of(LayersModBlocks.CRYSTALINE_DIRT,
						LayersModBlocks.CORE_STONE,
						LayersModBlocks.SHINEALIGHT,
						LayersModBlocks.NETHERITE_BIT_ORE,
						LayersModBlocks.PLATNIUM_ORE, Blocks.f_49991_);
	}

	public boolean m_142674_(
			FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions
				.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The lookup happens only while the cache is null, so a missing template is sought again
		// on later calls.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "core_air"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// With 1 added, the value lies between 1 and 1000000, so this test never fails.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// Since nextInt(1) returns 0, count is always 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				// nextInt(16) adds 0 to 15, which keeps the try within the origin's 16 by 16
				// square.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG,
						i, k);
				// The upper bound stays at least one above the lower. For example, m_141937_ at
				// -64 with j at -70 gives -56 and -55.
				j = Mth.m_14072_(context.m_159776_(),
						8 + context.m_159774_().m_141937_(),
						Math.max(j, 9 + context.m_159774_().m_141937_()));
				// A try on a block that is not listed uses no mirror or rotation draws, so the
				// random sequence advances less.
				if (base_blocks.contains(
						context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Mirror gets index 0 or 1 and Rotation gets index 0 to 2, in their values()
					// order.
					if (template.m_74536_(context.m_159774_(), spawnTo,
							spawnTo,
							(new StructurePlaceSettings())
									.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74046_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		// Returns true when at least one of the sixteen tries placed the template.
		return anyPlaced;
	}

}
