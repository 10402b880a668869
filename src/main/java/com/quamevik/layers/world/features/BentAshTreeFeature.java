/*
 * Places the layers:burnt_tree_bent template on ash blocks during world generation in the level
 * keyed layers:the_core, with the same template, steps and random draws as BentAshTree9Feature but
 * registered as layers:bent_ash_tree. CONFIGURED_FEATURE wraps the one FEATURE instance. Its
 * placement method caches the template in an instance field, makes 16 tries near the given
 * position, and reports whether any try placed a tree.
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

public class BentAshTreeFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Built once at class load; the cast narrows what setRegistryName returns back to this class.
     */
    public static final BentAshTreeFeature FEATURE = (BentAshTreeFeature) new BentAshTreeFeature().setRegistryName("layers:bent_ash_tree");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:burnt_forest"));
    /**
     * A try goes ahead only if its sampled block is in this list, compared with equals; ASH_BLOCK
     * is the sole entry.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    private StructureTemplate template = null;

    public BentAshTreeFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // The == compares the keys by identity, not with equals, so a match needs the level to
        // give back the same key object that m_135785_ returns.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }
        if (!dimensionCriteria)
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_bent"));
        if (template == null)
            return false;
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean anyPlaced = false;
            // nextInt(1) is always 0, so count is 16.
            int count = context.m_159776_().nextInt(1) + 16;
            for (int a = 0; a < count; a++) {
                // nextInt(16) adds 0 to 15, so with an x of 32 the try lands on 32 to 47; z works
                // the same way.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // With heightmap value h the draw r is 0 to h - 1 and y = |r - 24|; h = 40 gives y
                // from 0 to 24, and an h of 0 or less makes the bound 1, so y is 24.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                            .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                            context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }
            // False when every try was skipped or failed to place.
            return anyPlaced;
        }
        return false;
    }
}
