/*
 * Places a structure template at sixteen spots per call, but only when the context's level key is
 * the one key in generate_dimensions. feature() creates the instance and stores it, with
 * configured and placed holders, in static fields that placedFeature() reads, so feature() must
 * run first. The template is looked up once by id and kept in an instance field. Each spot takes
 * its height from the OCEAN_FLOOR_WG heightmap and gets a random mirror and rotation.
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

public class ShinalightStructureFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * These stay null until feature() runs, and each later call to feature() replaces all three.
	 */
	public static ShinalightStructureFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new ShinalightStructureFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:shinalight_structure", FEATURE,
				FeatureConfiguration.f_67737_);
		// Both holders are built under the same id, and the placed one gets an empty modifier
		// list.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:shinalight_structure", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis"),
			new ResourceLocation("layers:oasis_jungle"), new ResourceLocation("layers:hanging_gardens"),
			new ResourceLocation("layers:crystine_flower_forest"), new ResourceLocation("layers:crystine_forest"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private StructureTemplate template = null;

	public ShinalightStructureFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The lookup runs only while the field is null, so a template once found is reused by
		// later calls, and a failed lookup is tried again on the next call.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers:shinalight_structure"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) gives 0 to 999999, so the sum is 1 to 1000000 and the test holds for
		// every draw, though it still uses up one random value.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) is always 0, so count is always 16.
			int count = 16 + context.m_159776_().nextInt(1);
			for (int a = 0; a < count; a++) {
				// Each offset is 0 to 15 from the context position; for example, a base x of 32
				// gives 32 to 47.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Subtracting 1 here and adding 1 below cancel out: a heightmap value of 64 gives
				// y 63 and a spawn y of 64.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
				// nextInt(2) picks one of the first two Mirror constants and nextInt(3) one of the
				// first three Rotation constants; a false result does not stop the loop, and any
				// true result sets the flag.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
								.m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		return anyPlaced;
	}
}
