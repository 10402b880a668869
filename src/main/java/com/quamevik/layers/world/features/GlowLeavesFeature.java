/*
 * Places the layers:hanging_vine structure template once per call, and only in the level whose key
 * is layers:the_core. The template is cached on the instance after its first successful lookup. A
 * spot is picked in the 16-by-16 area from the context origin, at a height derived from that
 * column's surface. It is used only if its current block is in base_blocks, and a successful
 * placement triggers GlowLeavesOnStructureInstanceGeneratedProcedure with the same world and
 * coordinates.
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

public class GlowLeavesFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Shared instance registered as layers:glow_leaves. CONFIGURED_FEATURE below reads it during
	 * static initialization, so the declaration order matters.
	 */
	public static final GlowLeavesFeature FEATURE = (GlowLeavesFeature) (new GlowLeavesFeature()).setRegistryName("layers:glow_leaves");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));
	private final List<Block> base_blocks = List.of(Blocks.f_50016_);
	/**
	 * Stays null until a lookup returns a template; after that every call reuses the cached
	 * template.
	 */
	private StructureTemplate template = null;

	public GlowLeavesFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
	
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// The call returns false for every level except layers:the_core, so no template lookup
		// happens elsewhere.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hanging_vine"));
		if (template == null)
			return false;
		// The sum ranges over 1 to 1000000, so the condition holds every time while drawing one
		// random value.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) always returns 0, which fixes count at 1.
			final int count = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < count; ++i) {
				int posX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int posZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int posY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, posX, posZ);
				// The roll is below the surface height, then shifted by 24 and made non-negative:
				// a surface of 40 with a roll of 30 gives 6. A surface of 0 or less always gives
				// 24.
				posY = Math.abs(context.m_159776_().nextInt(Math.max(1, posY)) - 24);
				
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(posX, posY, posZ)).m_60734_()))
					continue;
				BlockPos spawnTo = new BlockPos(posX + 0, posY + 0, posZ + 0);
				WorldGenLevel world = context.m_159774_();
				// The coordinates are captured before placement so the procedure receives the
				// exact spot the template was anchored at.
				int x = spawnTo.m_123341_();
				int y = spawnTo.m_123342_();
				int z = spawnTo.m_123343_();
				// Mirror comes from its first two constants and rotation from its first three. A
				// false result skips the procedure and leaves anyPlaced unchanged.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					{
						GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
					}
					anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
