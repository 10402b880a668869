/*
 * Places the layers:burnt_tree_bent structure template on ash blocks during world generation, but
 * only in the level whose key matches layers:the_core. The shared FEATURE instance is wrapped in
 * CONFIGURED_FEATURE. Its placement method loads the template on first use and keeps it for later
 * calls. Each call then makes 16 tries, each picking a column near the given position, deriving a
 * height from that column's heightmap, and placing the template with a random mirror and rotation
 * if the block found there is ash.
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

public class BentAshTree9Feature extends Feature<NoneFeatureConfiguration> {

    public static final BentAshTree9Feature FEATURE = (BentAshTree9Feature) new BentAshTree9Feature().setRegistryName("layers:bent_ash_tree_9");
    /**
     * Static fields initialize in textual order, so FEATURE must stay declared above this line;
     * below it, FEATURE would still be null here.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));
    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    /**
     * Stays null until a lookup succeeds, so a failed lookup is retried on the next call; since
     * FEATURE is one instance, all calls share this cache.
     */
    private StructureTemplate template = null;

    public BentAshTree9Feature() {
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
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_bent"));
        if (template == null)
            return false;
        // The value runs from 1 to 1000000, so the test passes on every call, yet the draw still
        // advances the random sequence used for every value below.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean anyPlaced = false;
            int count = context.m_159776_().nextInt(1) + 16;
            for (int a = 0; a < count; a++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // With heightmap value 64 the draw r is 0 to 63, so y = |r - 24| is 0 to 39, and r
                // = 10 gives 14; a value of 0 or less makes the bound 1, nextInt returns 0 and y
                // is 24.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    // Mirror and rotation are drawn only for tries that found ash, taking index 0
                    // or 1 of Mirror.values() and index 0 to 2 of Rotation.values().
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                            .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                            context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }
            // True if any of the 16 tries placed the template.
            return anyPlaced;
        }
        return false;
    }
}
