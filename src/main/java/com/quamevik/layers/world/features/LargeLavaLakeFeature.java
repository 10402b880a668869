/*
 * Places the "oasis_lake_big" structure template in the level keyed "layers:the_core" only, making
 * between 1 and 16 attempts per call. Each attempt picks a column within 0..15 of the context's x
 * and z values and a random depth derived from that column's OCEAN_FLOOR_WG height. It places only
 * when the block there is one of the three entries in base_blocks. The template is fetched on the
 * first call that reaches the lookup and cached in a field of the static FEATURE instance.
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

public class LargeLavaLakeFeature extends Feature<NoneFeatureConfiguration> {
    public static final LargeLavaLakeFeature FEATURE = (LargeLavaLakeFeature) new LargeLavaLakeFeature().setRegistryName("layers:large_lava_lake");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers", "oasis"),
            new ResourceLocation("layers", "hanging_gardens"),
            new ResourceLocation("layers", "crystine_flower_forest"),
            new ResourceLocation("layers", "crystine_forest"));
    /**
     * An attempt places the lake only when the block at its chosen spot equals one of these three;
     * any other block skips that attempt.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE, LayersModBlocks.SHINEALIGHT);

    private StructureTemplate template = null;

    public LargeLavaLakeFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // dimension restrictions
        boolean dimensionCriteria = false;
        final ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;

        if (this.template == null) {
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "oasis_lake_big"));
        }
        if (this.template == null)
            return false;

        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            // nextInt(16) + 1 gives 1..16 attempts: a draw of 0 means a single attempt, and 15
            // means sixteen.
            int count = context.m_159776_().nextInt(16 - 1 + 1) + 1;
            for (int i = 0; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(15 - 0 + 1);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(15 - 0 + 1);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // abs(r - 24) with r below the height. A height of 100 gives r in 0..99 and y in
                // 0..75, and heights of 0 or less force y = 24.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    // Mirror and rotation are drawn only for matching spots, from the first two
                    // and first three enum entries, so skipped attempts consume fewer random
                    // values.
                    if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
            // True once any attempt placed the template, even if later attempts did not.
            return anyPlaced;
        }
        return false;
    }
}
