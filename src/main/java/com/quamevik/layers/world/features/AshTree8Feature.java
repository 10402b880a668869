/*
 * Places the layers:burnt_tree structure template at up to sixteen random spots per call,
 * registered as layers:ash_tree_8, only in the layers:the_core dimension. The placement method
 * checks the dimension key, then loads the template once and keeps it in a field. Each attempt
 * picks a column in the 16 by 16 area from the context origin and derives a random y from that
 * column's surface height. It places the template only where the block there is in base_blocks;
 * FEATURE is the one instance, so the cached template lasts across calls.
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

public class AshTree8Feature extends Feature<NoneFeatureConfiguration> {
	public static final AshTree8Feature FEATURE = (AshTree8Feature) new AshTree8Feature().setRegistryName("layers:ash_tree_8");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));

	public AshTree8Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Set by the first call in the_core; a null lookup leaves it null, returns false for that
	 * call, and is retried on the next.
	 */
	private StructureTemplate template = null;
	private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree"));
		if (template == null)
			return false;
		// The roll covers 1 to 1000000, so this always holds and every call reaching it runs the
		// attempts.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, fixing count at 16.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int attempt = 0; attempt < count; attempt++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Example: with surface height 70 the roll is 0 to 69, so y is 0 to 45 (roll 10
				// gives 14); a height of 0 or below is raised to a bound of 1, so y is 24.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// random height below the surface, shifted down by 24 and mirrored at zero
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// Mirror comes at random from the first two Mirror values and rotation from
					// the first three Rotation values; anyPlaced, which is returned, becomes true
					// when any attempt's call returns true.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
