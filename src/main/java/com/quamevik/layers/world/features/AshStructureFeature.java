/*
 * Places copies of the structure template stored under layers:ash_structure as a world-generation
 * feature, only in the layers:the_core dimension. The static feature() builds the single instance
 * and its configured and placed holders, which placedFeature() then returns. Each placement call
 * makes sixteen attempts at random columns in the 16 by 16 area starting at the context's origin.
 * It sets each copy on the OCEAN_FLOOR_WG heightmap surface with a random mirror and rotation, and
 * reports whether any copy was placed.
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

public class AshStructureFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Only feature() fills these three statics, and they stay null until it runs.
	 */
	public static AshStructureFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each step takes the previous result: the instance goes into the configured holder, and that
	 * holder goes into the placed holder with an empty list.
	 */
	public static Feature<?> feature() {
		FEATURE = new AshStructureFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:ash_structure", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:ash_structure", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"),
			new ResourceLocation("layers:burnt_forest"), new ResourceLocation("layers:gravel_deadlands"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private StructureTemplate template = null;

	public AshStructureFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// This returns before the template lookup, so the lookup never runs for other dimensions.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "ash_structure"));
		// A failed lookup leaves the field null, so the next call tries the lookup again.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) + 1 ranges from 1 to 1000000, so this test always passes, but it still
		// takes one draw from the random source and so shifts every later draw.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) is always 0, so count is 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int attempt = 0; attempt < count; attempt++) {
				// Offsets 0 to 15 keep every attempt inside the area; an origin x of 32 gives x
				// from 32 to 47.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The minus 1 here and the plus 1 below cancel out: a heightmap value of 70 gives
				// y 69 and a corner at 70.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
				// The mirror comes from index 0 or 1 of Mirror.values() and the rotation from
				// index 0 to 2 of Rotation.values(); a failed attempt does not end the loop.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// True if at least one of the sixteen attempts placed a copy.
		return anyPlaced;
	}
}
