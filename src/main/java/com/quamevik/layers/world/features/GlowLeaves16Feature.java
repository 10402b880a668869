/*
 * Adds a world-generation feature, registered as layers:glow_leaves_16, that acts only in the
 * layers:the_core dimension. Each call chooses one column in the 16 by 16 square at the context
 * origin and draws a height below that column's ocean-floor heightmap value. When the block at
 * that point is in base_blocks, it places the layers:hanging_vine template with a random mirror
 * and rotation. The template is fetched once and stored on the static FEATURE instance that every
 * call goes through. For each placement that reports success,
 * GlowLeavesOnStructureInstanceGeneratedProcedure runs at that position, and the method returns
 * whether any succeeded.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.procedures.GlowLeavesOnStructureInstanceGeneratedProcedure;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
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

public class GlowLeaves16Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Single instance for all calls, so the template field below acts as a shared cache.
	 */
	public static final GlowLeaves16Feature FEATURE = (GlowLeaves16Feature) new GlowLeaves16Feature().setRegistryName("layers:glow_leaves_16");
	/**
	 * Reads FEATURE during static initialisation, so its declaration must come after FEATURE.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));
	/**
	 * The sampled block has to equal this list's one entry for the attempt to continue.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50016_);
	/**
	 * Filled by the first lookup that finds the template; until then each call looks it up again.
	 */
	private StructureTemplate template = null;

	public GlowLeaves16Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		// Only the layers:the_core key is accepted, and every other dimension returns false
		// immediately.
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// The template is fetched on first use and kept for later calls.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hanging_vine"));
		if (template == null)
			return false;
		// The sum is between 1 and 1000000 inclusive, so this branch is always taken.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) can only return 0, which makes count 1.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Random 0 to 15 offsets keep the sampled column inside the origin's 16 by 16
				// square.
				int sampleX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int sampleZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int sampleY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, sampleX, sampleZ);
				// With a heightmap value of 80, a draw of 24 gives 0 and a draw of 70 gives 46. A
				// non-positive value is clamped to 1, which always yields 24.
				sampleY = Math.abs(context.m_159776_().nextInt(Math.max(1, sampleY)) - 24);
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(sampleX, sampleY, sampleZ)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(sampleX + 0, sampleY + 0, sampleZ + 0);
					WorldGenLevel world = context.m_159774_();
					final int x = spawnTo.m_123341_();
					final int y = spawnTo.m_123342_();
					final int z = spawnTo.m_123343_();
					// Chooses among the first two Mirror constants and the first three Rotation
					// constants. The procedure runs only if this returns true.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							(new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						// Invoked with the template position once placement has succeeded.
						GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
						anyPlaced = true;
					}
				}
			}
			// False unless the one attempt placed the template.
			return anyPlaced;
		}
		return false;
	}
}
