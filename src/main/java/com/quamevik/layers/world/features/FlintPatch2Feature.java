/*
 * Places the "layers:flint_patch" template, registered here under the id "layers:flint_patch_2",
 * in the "layers:the_core" dimension on LayersModBlocks.MOLTEN_GRAVEL. feature() sets up the
 * instance and the static holders; placedFeature() returns the placed holder and is null before
 * feature() runs. Each placement call checks the dimension, loads and caches the template, then
 * samples sixteen columns near the context origin. For each column, a height is drawn, and the
 * template is pasted only if the block there is molten gravel.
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

public class FlintPatch2Feature extends Feature<NoneFeatureConfiguration> {
	public static FlintPatch2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Each call replaces FEATURE and both holders with new objects, so anything holding an earlier
	 * holder keeps the old instance.
	 */
	public static Feature<?> feature() {
		FEATURE = new FlintPatch2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:flint_patch_2", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:flint_patch_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"),
			new ResourceLocation("layers:gravel_deadlands"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	private final List<Block> base_blocks;
	public FlintPatch2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		base_blocks = List.of((Block)LayersModBlocks.MOLTEN_GRAVEL);
	}

	/**
	 * Shared by every later call on this instance once set; it is reloaded whenever it is still
	 * null.
	 */
	private StructureTemplate template = null;
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_patch"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) can only return 0, so this always makes 16 attempts.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int i = 0; i < count; i++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The OCEAN_FLOOR_WG height serves only as the upper bound for the random y on the
				// next line, not as the placement height itself.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The upper bound is raised to at least 9 above m_141937_(), keeping it above the
				// lower bound of 8 above; for m_141937_() of -64 and a height of -62, the bounds
				// are -56 and -55.
				y = Mth.m_14072_(context.m_159776_(), (8 + context.m_159774_().m_141937_()), Math.max(y, (9 + context.m_159774_().m_141937_())));
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + (int)0, y + (int)0, z + (int)0);
					// BlockIgnoreProcessor.f_74048_ is attached, and the settings also receive the
					// context random source, which is passed again with flag 2 to the paste call.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
