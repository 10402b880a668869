/*
 * Places the "layers:corestone_structure" template at 16 random columns of a chunk in the
 * layers:the_core dimension, each at the column's OCEAN_FLOOR_WG heightmap height. Unlike the air
 * features, no ground-block check gates placement. feature() creates the instance and fills the
 * static holders that placedFeature() returns, so it has to run first.
 */
package com.quamevik.layers.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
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

public class CoreStoneStructureFeature extends Feature<NoneFeatureConfiguration> {
	public static CoreStoneStructureFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Registers the new instance as "layers:core_stone_structure" with an empty placement list,
	 * replacing any earlier static values.
	 */
	public static Feature<?> feature() {
		FEATURE = new CoreStoneStructureFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:core_stone_structure", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:core_stone_structure", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Four biome ids associated with this feature. The placement method filters only by dimension.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
			new ResourceLocation("layers:gravel_wastelands"),
			new ResourceLocation("layers:crystine_flower_forest"),
			new ResourceLocation("layers:crystine_forest"),
			new ResourceLocation("layers:gravel_deadlands")

	);
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

	public CoreStoneStructureFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	/**
	 * Loaded on the first call that finds the template, then reused by this instance.
	 */
	private StructureTemplate template = null;

	/**
	 * Returns true if any attempt places the template, and false for other dimensions or a missing
	 * template.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "corestone_structure"));
		if (template == null)
			return false;
		boolean success = false;
		// The left side ranges from 1 to 1000000, so this condition holds on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// b is fixed at 16, since nextInt(1) always returns 0.
			for (int a = 0, b = context.m_159776_().nextInt(1) + 16; a < b; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int j = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// k is one below the heightmap value and spawnTo adds the one back. A heightmap of
				// 64 gives k = 63 and a spawn y of 64.
				int k = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, j) - 1;
				{
					// Every attempt places the template, whatever block sits at the spot.
					BlockPos spawnTo = new BlockPos(i + 0, k + 1, j + 0);
					// Mirror is drawn from its first two constants and Rotation from its first
					// three.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
									.m_74392_(false),
							context.m_159776_(), 2))
						success = true;
				}
			}
		}
		return success;
	}
}
