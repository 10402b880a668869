/*
 * Scatters copies of the structure template named layers:burnt_tree_bent across a 16 by 16 block
 * square starting at the context origin, but only when the level's dimension key is
 * layers:the_core. FEATURE is the single shared instance, and CONFIGURED_FEATURE wraps it. The
 * template is loaded on the first call that gets past the dimension test and is then kept on the
 * instance. Each call makes 16 attempts. An attempt picks a random column and a random height, and
 * places the template with a random mirror and rotation only if the block there is in base_blocks.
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

public class BentAshTree4Feature extends Feature<NoneFeatureConfiguration> {

	public static final BentAshTree4Feature FEATURE = (BentAshTree4Feature) new BentAshTree4Feature().setRegistryName("layers:bent_ash_tree_4");

	/**
	 * This is built from FEATURE, so FEATURE must stay declared above it. Static initializers run
	 * in textual order, and if the two were swapped FEATURE would still be null here.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));

	private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

	private StructureTemplate template = null;

	public BentAshTree4Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// The template is looked up once and cached on the instance. If the lookup yields null,
		// the next call tries again, and this call returns false just below.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "burnt_tree_bent"));
		if (this.template == null)
			return false;
		// nextInt(1000000) yields 0 to 999999, so the left side is 1 to 1000000 and this test
		// passes on every call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Picks a height below the heightmap value and folds it around 24. For example, a
				// heightmap value of 100 gives a draw of 0 to 99; subtracting 24 gives -24 to 75,
				// and abs gives 0 to 75. A value of 0 or less uses bound 1, so y is 24 in that
				// case.
				y = Math.abs(context.m_159776_().nextInt((y > 0) ? y : 1) - 24);
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// The mirror comes from the first two declared Mirror values and the rotation
					// from the first three Rotation values. Both are drawn from the same random
					// source as the position.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings()
									.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// True when at least one of the 16 attempts placed the template. Attempts whose base
			// block did not match contribute nothing.
			return anyPlaced;
		}
		return false;
	}
}
