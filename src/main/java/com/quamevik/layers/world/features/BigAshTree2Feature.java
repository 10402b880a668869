/*
 * Places the layers:burnt_tree_big template on ash blocks during world generation in the level
 * keyed layers:the_core, using the same template and steps as BigAshTree10Feature under the
 * registry name layers:big_ash_tree_2. The placement method checks the level key and loads and
 * caches the template on the shared FEATURE instance. It then makes 16 tries near the given
 * position and returns whether any placed a tree.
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

public class BigAshTree2Feature extends Feature<NoneFeatureConfiguration> {

    /**
     * One instance made at class load; since the cached template lives on it, all placements
     * through FEATURE share one template.
     */
    public static final BigAshTree2Feature FEATURE = (BigAshTree2Feature) new BigAshTree2Feature().setRegistryName("layers:big_ash_tree_2");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));
    /**
     * Sampled blocks are matched against this list with equals; only ASH_BLOCK qualifies.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    private StructureTemplate template = null;

    public BigAshTree2Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // The == is an identity test on the two keys, so it holds only when both refer to the same
        // object.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }
        if (!dimensionCriteria)
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_big"));
        if (template == null)
            return false;
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean anyPlaced = false;
            // nextInt(1) returns 0, so every call makes exactly 16 tries.
            int count = context.m_159776_().nextInt(1) + 16;
            for (int a = 0; a < count; a++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // A heightmap value of 20 gives r from 0 to 19 and y from 5 to 24; values of 0 or
                // less give y = 24 through the Math.max bound of 1.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                // A try on a non-ash block is dropped without retry, so a call can place fewer
                // than 16 trees or none.
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                            .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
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
