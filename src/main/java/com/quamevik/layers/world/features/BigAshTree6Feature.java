/*
 * Places copies of the layers:burnt_tree_big structure template on ash blocks, and only in the
 * layers:the_core level. The placement method caches the template in an instance field. It then
 * makes 16 attempts at random columns, offset 0 to 15 from the context origin in x and z, each
 * with a random height, mirror and rotation. It returns true if any attempt placed the template.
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

public class BigAshTree6Feature extends Feature<NoneFeatureConfiguration> {

    public static final BigAshTree6Feature FEATURE = (BigAshTree6Feature) new BigAshTree6Feature().setRegistryName("layers:big_ash_tree_6");
    /**
     * Depends on FEATURE being initialized first, so keep it declared after FEATURE.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));

    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    public BigAshTree6Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Cached after the first successful lookup and reused; a lookup that returns null leaves it
     * null for a retry on the next call.
     */
    private StructureTemplate template = null;

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (this.template == null)
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_big"));
        if (this.template == null)
            return false;
        // nextInt(1000000) + 1 lies between 1 and 1000000, so the condition holds every time,
        // though it still consumes one random value.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            // nextInt(1) returns 0, so the loop runs 16 times.
            int count = context.m_159776_().nextInt(1) + 16;
            for (int i = 0; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // With a height of 30, a draw of 5 gives |5 - 24| = 19. A height of 0 or less is
                // clamped to 1 because nextInt requires a positive bound, which makes y = 24.
                y = Math.abs(context.m_159776_().nextInt(Math.max(y, 1)) - 24);
                // Attempts whose block at the chosen position is not in base_blocks skip straight
                // to the next attempt.
                if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
                    continue;
                BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                // Index nextInt(2) chooses the mirror and nextInt(3) the rotation; the same point
                // is used for both positions.
                if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                        .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)){
                    anyPlaced = true;
                }
            }
            return anyPlaced;
        }
        return false;
    }

}
