/*
 * Places copies of the structure template "layers:medium_oasis_tree" onto crystaline dirt, but
 * only while generating the level keyed "layers:the_core". The template is looked up once and
 * cached on the shared FEATURE instance, so every later call reuses it. Each run tries a batch of
 * random columns within the 16-by-16 area at the context origin. For each column it picks a random
 * depth, checks the block there, and if that block matches it stamps the template with a random
 * mirror and rotation. The result reports whether any attempt in the batch placed the template.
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

public class SmallOasisTreeFeature extends Feature<NoneFeatureConfiguration> {
	public static final SmallOasisTreeFeature FEATURE = (SmallOasisTreeFeature) new SmallOasisTreeFeature().setRegistryName("layers:small_oasis_tree");
	/**
	 * Built from FEATURE during the same static initialization, so FEATURE must stay declared
	 * above this line or m_65815_ would be called on null.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis"));

	private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);

	/**
	 * Cached across calls on the singleton. It stays null when the lookup finds nothing, so a
	 * later call simply tries the lookup again.
	 */
	private StructureTemplate template = null;
	public SmallOasisTreeFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	// generate features method
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		// Key of the level being generated; any level other than "layers:the_core" returns false
		// before the template is touched.
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();

		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}

		if (!dimensionCriteria)
			return false;


		if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "medium_oasis_tree"));
		}
		if (template == null)
			return false;
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;

			int count = context.m_159776_().nextInt(1) + 16;
			for (int a = 0; a < count; a++) {
				// Offsets of 0 to 15 keep the column inside the 16-by-16 area starting at the
				// origin's x and z.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Random height below the heightmap value. For a value of 70, nextInt(70) gives 0
				// to 69, subtracting 24 gives -24 to 45, and abs folds that to 0 to 45. Math.max
				// keeps the bound at least 1, because nextInt throws on a bound of zero or less.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
				// A column is used only if the block at that spot is in base_blocks; a miss is
				// skipped without a retry.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// The origin and pivot are both spawnTo, the mirror is index 0 or 1 of
					// Mirror.values(), the rotation is index 0 to 2 of Rotation.values(), and
					// BlockIgnoreProcessor.f_74048_ is added; 2 is the flag argument.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}


			// True once any single attempt reported success, even if the others failed.
			return anyPlaced;
		}
		return false;
	}
}
