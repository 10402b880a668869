/*
 * Places the template "layers:crystaline_tree_magma" up to 16 times around the context origin,
 * only in the level "layers:the_core" and only on CRYSTALINE_DIRT. feature() must run before
 * placedFeature(), since it creates the instance and fills the static holders. The template is
 * loaded lazily into an instance field and reused across calls.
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

public class CrystineMagma4Feature extends Feature<NoneFeatureConfiguration> {
	public static Feature<?> feature() {
		FEATURE = new CrystineMagma4Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:crystine_magma_4", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystine_magma_4", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))return false;
		// The lookup repeats on each call until it returns non-null; after that the cached
		// template is reused.
		if (this.template == null) {
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers:crystaline_tree_magma"));
		}
		if (this.template ==
				null)
			return false;
		boolean flag = false;
		// nextInt(1000000) + 1 ranges from 1 to 1000000, so this test always holds, though it
		// still consumes one random value.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) is always 0, so count is 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				// x and z each add 0 to 15 to the origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Example: with m_141937_ giving b and a heightmap of b + 40, y is drawn between b
				// + 8 and b + 40; a heightmap under b + 9 raises the upper bound to b + 9, keeping
				// it above the lower bound.
				y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y, 9 + context.m_159774_().m_141937_()));
				// Tries on other blocks are skipped and draw no mirror or rotation.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos blockpos = (new BlockPos(x + 0, y + 0, z + 0));
					// The mirror is picked from the first two Mirror constants and the rotation
					// from the first three Rotation constants; flag turns true if any placement
					// call succeeds.
					if (this.template.m_74536_(context.m_159774_(), new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()), new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()), (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) flag = true;
				}
			}
		}
		return flag;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:crystine_flower_forest"), new ResourceLocation("layers:crystine_forest"));
	public static CrystineMagma4Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	/**
	 * All three holders stay null until feature() runs.
	 */
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * In any other level, placement returns false at once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private final List<Block> base_blocks = List.of(((Block)LayersModBlocks.CRYSTALINE_DIRT));
	private StructureTemplate template = null;

	public CrystineMagma4Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
}
