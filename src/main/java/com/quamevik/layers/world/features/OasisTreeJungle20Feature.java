/*
 * Scatters copies of the "big_oasis_tree" structure template over a 16 by 16 area while the
 * layers:the_core dimension generates, and does nothing elsewhere. On each call the placement
 * method checks the dimension and reuses a template cached in a field. It then runs sixteen
 * attempts, each picking a column and a depth, and places the template with a random mirror and
 * rotation wherever the block below is CRYSTALINE_DIRT. The return value is true if at least one
 * copy went down.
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

public class OasisTreeJungle20Feature extends Feature<NoneFeatureConfiguration> {
	public static final OasisTreeJungle20Feature FEATURE = (OasisTreeJungle20Feature) new OasisTreeJungle20Feature().setRegistryName("layers:oasis_tree_jungle_20");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis_jungle"));

	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
	private StructureTemplate template = null;

	public OasisTreeJungle20Feature() {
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

		// The template is looked up only while the field is null, so later calls reuse the cached
		// one.
		if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "big_oasis_tree"));
		}

		if (template == null)
			return false;

		// The left side always falls in 1..1000000, so this test passes on every call.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
			boolean anyPlaced = false;
			for (int attempt = 0, attempts = context.m_159776_().nextInt(1) + 16; attempt < attempts; attempt++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The ocean-floor heightmap value at (x, z) serves only as the range for the depth
				// chosen next.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				
				// With a height of 100, nextInt(100) gives 0..99, and subtracting 24 gives
				// -24..75, which abs turns into 0..75.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
	
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
	
					// One random source drives the mirror, the rotation and the settings' own
					// randomness, and it is also passed to the placement call.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings()
							.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
			return anyPlaced;
		}
		return false;
	}

}
