/*
 * Stamps the layers:hanging_vine structure template at one random spot near the placement origin,
 * only in the layers:the_core level, and then runs GlowLeavesOnStructureInstanceGeneratedProcedure
 * there. FEATURE is the single instance, registered as layers:glow_leaves_40, and
 * CONFIGURED_FEATURE is built from it. The placement method caches the template in an instance
 * field and chooses x and z plus a heightmap-derived y. It places only when the block already at
 * that position is listed in base_blocks.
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

public class GlowLeaves40Feature extends Feature<NoneFeatureConfiguration> {
    public static final GlowLeaves40Feature FEATURE = (GlowLeaves40Feature) new GlowLeaves40Feature().setRegistryName("layers:glow_leaves_40");
	/**
	 * Reads FEATURE, so keep this line below FEATURE; static fields initialise top to bottom, and
	 * FEATURE would still be null if the order were swapped.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));
    private final List<Block> base_blocks = List.of(Blocks.f_50016_);

    /**
     * Set on the first call past the level check; while the lookup returns null it stays null, and
     * each later call retries.
     */
    private StructureTemplate template = null;
    
    public GlowLeaves40Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
    
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// Only layers:the_core continues; any other level returns false before the template is
		// looked up.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }
		if (!dimensionCriteria) {
			return false;
        }
        if (template == null) {
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hanging_vine"));
        }
        if (template == null) {
            return false;
        }
        // nextInt(1000000) + 1 is in 1..1000000, so this always passes, though the draw still
        // advances the random source used for every later position.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            // nextInt(1) returns 0, giving a single attempt.
            final int tries = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < tries; a++) {
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // y is |r - 24| with r in 0..h-1 for heightmap height h; h = 64 puts y in 0..39,
                // and an h of 0 or below is clamped to 1, so y = 24.
                j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
                    final WorldGenLevel world = context.m_159774_();
                    final int x = spawnTo.m_123341_();
                    final int y = spawnTo.m_123342_();
                    final int z = spawnTo.m_123343_();
                    // Only the first two Mirror constants and the first three Rotation constants
                    // can be chosen; the boolean result decides whether the procedure runs.
                    final boolean placeBlockState = template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2);
                    if (placeBlockState) {
                        GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
                        anyPlaced = true;
                    }
                }
            }
            // True when the single attempt placed the template.
            return anyPlaced;
        }
        return false;
    }
}
