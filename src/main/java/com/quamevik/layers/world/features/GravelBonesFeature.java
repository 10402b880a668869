/*
 * Scatters the layers:gravel_bone structure template in the level keyed layers:the_core, making 16
 * placement attempts per call. The template is looked up once and cached on the instance. Each
 * attempt picks a column in the 16-by-16 area from the context origin and a height derived from
 * that column's surface. It places the template one block above that spot only if the block at the
 * spot is in base_blocks. The call returns true if any attempt placed the template.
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

public class GravelBonesFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Shared instance registered as layers:gravel_bones. It must be initialized before
	 * CONFIGURED_FEATURE, which is derived from it.
	 */
	public static final GravelBonesFeature FEATURE = (GravelBonesFeature) (new GravelBonesFeature()).setRegistryName("layers:gravel_bones");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_deadlands"));	
	/**
	 * A spot qualifies only when the block it holds is one of these three.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT,
									LayersModBlocks.MOLTEN_GRAVEL);
	private StructureTemplate template = null;

	public GravelBonesFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
	
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// The lookup runs only while the field is null, so one successful fetch serves every later
		// call.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "gravel_bone"));
		if (template == null)
			return false;
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so exactly 16 attempts run; an attempt whose spot does not
			// qualify just moves on to the next.
			final int count = context.m_159776_().nextInt(1) + 16;
			for (int i = 0; i < count; ++i) {
				int posX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int posZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int posY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, posX, posZ);
				// With a surface height of 50, rolls of 0, 24 and 49 give 24, 0 and 25; a height
				// of 0 or less always gives 24.
				posY = Math.abs(context.m_159776_().nextInt(Math.max(1, posY)) - 24);
				
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(posX, posY, posZ)).m_60734_()))
					continue;
				// The +1 anchors the template on the block above the matched one rather than at
				// the matched block itself.
				BlockPos spawnTo = new BlockPos(posX + 0, posY + 1, posZ + 0);
				// Mirror is chosen from its first two constants and rotation from its first three.
				// Any single true result makes the whole call return true.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
