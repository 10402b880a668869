/*
 * Scatters copies of the "layers:core_air" structure template over a 16 by 16 area, but only when
 * the level's key is layers:the_core. feature() builds the single instance and the configured and
 * placed holders under the id layers:broken_air_25. placedFeature() returns that placed holder, so
 * it stays null until feature() has run. Each placement call loads the template once into a field,
 * then makes sixteen attempts and places the template only where the sampled block is one of the
 * base blocks.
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

public class BrokenAir25Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Assigned only by feature(); until then this field and the two holders below are null.
	 */
	public static BrokenAir25Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BrokenAir25Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_25", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_25", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Holds the single biome id layers:broken_lands; no method in this class reads it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:broken_lands"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of((ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))));
	/**
	 * A sampled position must hold one of these six blocks before the template is placed there.
	 */
	private final List<Block> base_blocks;
	/**
	 * Cached across calls; if the lookup returns null, the field stays null and the lookup is
	 * tried again on the next call.
	 */
	private StructureTemplate template = null;

	public BrokenAir25Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		this.base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE, LayersModBlocks.SHINEALIGHT, LayersModBlocks.NETHERITE_BIT_ORE,
				LayersModBlocks.PLATNIUM_ORE, Blocks.f_49991_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Any level whose key is not layers:the_core gets no placement and a false result.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "core_air"));
		if (this.template == null)
			return false;
		boolean flag = false;
		int x0 = 0;
		int y0 = 0;
		int z0 = 0;
		// The left side ranges from 1 to 1000000, so this test passes on every call, though it
		// still uses one random draw.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) always returns 0, so count is 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int sta = 0; sta < count; sta++) {
				x0 = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				z0 = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				y0 = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x0, z0);
				// Math.max keeps the upper bound at least one above the lower one even when the
				// heightmap value is lower; e.g. with m_141937_ = -64 and a heightmap value of
				// -70, the bounds become -56 and -55.
				y0 = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y0, 9 + context.m_159774_().m_141937_()));
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x0, y0, z0)).m_60734_())) {
					BlockPos spawnto = new BlockPos(x0 + 0, y0 + 0, z0 + 0);
					if (this.template.m_74536_(context.m_159774_(), spawnto, spawnto,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2))
						flag = true;
				}
			}
		}
		// True if at least one of the sixteen template placements reported success.
		return flag;
	}
}
