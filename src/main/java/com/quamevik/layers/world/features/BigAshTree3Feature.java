/*
 * Places the layers:burnt_tree_big structure template on ash blocks during world generation, but
 * only in the level whose key matches layers:the_core. It uses the same steps as
 * BigAshTree2Feature under the registry name layers:big_ash_tree_3. Its placement method stops
 * early for other levels or a missing template, then runs 16 tries from the given position and
 * reports whether any try placed the template.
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

public class BigAshTree3Feature extends Feature<NoneFeatureConfiguration> {

    public static final BigAshTree3Feature FEATURE = (BigAshTree3Feature) new BigAshTree3Feature().setRegistryName("layers:big_ash_tree_3");
    /**
     * Must stay after FEATURE: static initializers run top to bottom, and FEATURE would otherwise
     * be null here.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));
    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    /**
     * Cached on the one FEATURE instance after the first successful lookup and reused by all later
     * calls.
     */
    private StructureTemplate template = null;

    public BigAshTree3Feature() {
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
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_big"));
        if (template == null)
            return false;
        // This test is always true because the draw plus 1 never exceeds 1000000, but removing the
        // draw would change every later random value.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean anyPlaced = false;
            int count = context.m_159776_().nextInt(1) + 16;
            for (int a = 0; a < count; a++) {
                // Each try adds 0 to 15 to the given x and z, so tries stay in one 16 by 16
                // square.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // The height is |r - 24| with r drawn below the heightmap value; at value 64, r =
                // 0 gives 24 and r = 63 gives 39.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    // Mirror index 0 or 1 and rotation index 0 to 2 are drawn only here, so tries
                    // that find no ash use fewer random values.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                            .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                            context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }
            // True if at least one try placed the template.
            return anyPlaced;
        }
        return false;
    }
}
