/*
 * Places the layers:burnt_tree_big structure template on ash blocks during world generation, but
 * only in the level whose key matches layers:the_core. CONFIGURED_FEATURE wraps the single FEATURE
 * instance. Its placement method loads the template once, keeps it for later calls, and then runs
 * 16 tries in a 16 by 16 square from the given position. A try that finds ash at its derived
 * height places the template there with a random mirror and rotation, and the call returns whether
 * any try placed it.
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

public class BigAshTree10Feature extends Feature<NoneFeatureConfiguration> {

    public static final BigAshTree10Feature FEATURE = (BigAshTree10Feature) new BigAshTree10Feature().setRegistryName("layers:big_ash_tree_10");
    /**
     * FEATURE is declared above because static fields initialize in textual order; below this line
     * it would still be null.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));
    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    private StructureTemplate template = null;

    public BigAshTree10Feature() {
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
        // Loads on first use only; if the lookup yields null, the call returns false and the next
        // call tries again.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_big"));
        if (template == null)
            return false;
        // 1 + nextInt(1000000) lies in 1 to 1000000, so this branch runs on every call; its draw
        // still shifts the random values used below.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean anyPlaced = false;
            int count = context.m_159776_().nextInt(1) + 16;
            for (int a = 0; a < count; a++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // For heightmap value 100, r runs 0 to 99 and y = |r - 24| runs 0 to 75; r = 30
                // gives 6.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    // The template is placed at the very block that was checked, with mirror index
                    // 0 or 1 and rotation index 0 to 2 drawn from the shared random source.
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
