/*
 * Places the layers:hot_magma_structure template onto terrain during world generation. feature()
 * builds the single instance and stores its configured and placed holders in static fields, which
 * placedFeature() returns. Each placement call checks the level key, loads and caches the
 * template, then makes sixteen placement attempts at random columns of the origin's 16x16 area.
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

public class HotMagmaStructureFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * These three stay null until feature() runs, so placedFeature() must not be relied on before
	 * that call.
	 */
	public static HotMagmaStructureFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call replaces all three static fields with a new instance and fresh holders, all
	 * registered under the same layers:hot_magma_structure id.
	 */
	public static Feature<?> feature() {
		FEATURE = new HotMagmaStructureFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:hot_magma_structure", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:hot_magma_structure", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis_jungle"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	/**
	 * Cached after the first successful lookup; while the template cannot be found it stays null
	 * and the lookup is retried on the next call.
	 */
	private StructureTemplate template = null;

	public HotMagmaStructureFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hot_magma_structure"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) yields 0 to 999999, so the left side ranges from 1 to 1000000 and this
		// branch runs on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) only returns 0, so count is always 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int i = 0; i < count; i++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// One below the OCEAN_FLOOR_WG height; the +1 in spawnTo cancels it, so a column
				// of height 70 places the template at y 70.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x + 0,y + 1,z + 0);
				// Mirror is drawn from index 0 or 1 and Rotation from index 0 to 2 of their
				// constants; a true result from any of the sixteen attempts makes the method
				// return true.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
						.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
