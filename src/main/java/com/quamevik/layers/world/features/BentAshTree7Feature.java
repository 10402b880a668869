/*
 * Generates the layers:burnt_tree_bent template at random points inside a 16 by 16 block square
 * from the context origin, and only in the layers:the_core dimension. One shared instance,
 * FEATURE, is registered, and CONFIGURED_FEATURE wraps it. On the first call in that dimension the
 * template is looked up and stored for reuse. A call then makes 16 attempts. Each attempt finds a
 * random column and height, requires the block there to be in base_blocks, and places the template
 * with a random mirror and rotation.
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

public class BentAshTree7Feature extends Feature<NoneFeatureConfiguration> {

	public static final BentAshTree7Feature FEATURE = (BentAshTree7Feature) new BentAshTree7Feature().setRegistryName("layers:bent_ash_tree_7");

	/**
	 * This line must follow FEATURE because static fields initialize top to bottom.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));

	private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

	/**
	 * Lazily filled and never cleared. Once a lookup succeeds, later calls skip the template
	 * manager entirely.
	 */
	private StructureTemplate template = null;

	public BentAshTree7Feature() {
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
		// The lookup runs only after the dimension test passes, so calls in other dimensions never
		// load the template.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("layers", "burnt_tree_bent"));
		if (this.template == null)
			return false;
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// The count is always 16, since nextInt(1) can only return 0.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The height is drawn between 0 and the heightmap value, shifted down by 24, then
				// made non-negative. With a heightmap value of 64, draws of 0 to 63 become -24 to
				// 39, giving y from 0 to 39. A non-positive heightmap value gives y = 24.
				y = Math.abs(context.m_159776_().nextInt((y > 0) ? y : 1) - 24);
				// The Block at the candidate must be in base_blocks. A miss just moves on to the
				// next of the 16 attempts.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// The random mirror index is 0 or 1, and the random rotation index is 0 to 2,
					// over the respective enum values arrays.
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
			// False only if none of the attempts led to a successful placement.
			return anyPlaced;
		}
		return false;
	}
}
