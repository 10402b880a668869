/*
 * Places the layers:gravel_pile structure template during world generation, and only in the
 * layers:the_core dimension. The shared FEATURE instance checks the dimension first. It then loads
 * the template once into its template field and runs 16 tries. Each try takes a column up to 15
 * blocks from the context position on x and z, derives a height from that column's ocean-floor
 * height, and places the template with a random mirror and rotation if the block found there is in
 * base_blocks.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class GravelPatch4Feature extends Feature<NoneFeatureConfiguration> {
	public static final GravelPatch4Feature FEATURE = (GravelPatch4Feature) new GravelPatch4Feature()
			.setRegistryName("layers:" + "gravel_patch_4");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_((FeatureConfiguration.f_67737_));
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
			new ResourceLocation("layers:gravel_wastelands"),
			new ResourceLocation("layers:gravel_deadlands"));
	private final List<Block> base_blocks = List.of(LayersModBlocks.MOLTEN_GRAVEL,
			Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT);
	/**
	 * Cached after the first successful load by the placement method; a null result is not cached,
	 * so loading is retried on the next call.
	 */
	private StructureTemplate template = null;

	public GravelPatch4Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * The result is true when any try placed the template, otherwise false, including when the
	 * dimension check or the template load fails.
	 */
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		// Leaving early here skips the template load entirely outside the_core.
		if (!dimensionCriteria) {
			return false;
		}
		if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "gravel_pile"));
		}
		if (template == null) {
			return false;
		}
		// The left side ranges from 1 to 1000000, so the branch is always taken.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
			boolean anyPlaced = false;
			// Adding nextInt(1), which is always 0, keeps the count at 16.
			final int count = context.m_159776_().nextInt(1) + 16;
			for (int attempt = 0; attempt < count; attempt++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_()
						.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Worked example: with a height of 40, r runs 0..39 and j = |r - 24| runs from 0
				// up to 24. A height of 0 or less gives a bound of 1, so r = 0 and j = 24.
				j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);

				// The block at (i, j, k) must be one of the three listed blocks, or the try places
				// nothing.
				if (base_blocks.contains(
						context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
					// Each placement draws its own mirror (index 0 or 1) and rotation (index 0 to
					// 2). anyPlaced flips to true when the template call reports success.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings()
									.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
