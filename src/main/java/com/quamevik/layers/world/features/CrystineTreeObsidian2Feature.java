/*
 * Places the crystaline_tree_obsidian structure template at random spots in the layers:the_core
 * dimension during world generation. Each call first rejects every other dimension, then loads the
 * template once into an instance field that later calls reuse. It then makes 16 placement attempts
 * at x and z offsets 0 to 15 from the origin. An attempt goes ahead only if the block at a
 * randomly derived height is crystaline dirt, and the tree is then placed one block above it with
 * a random mirror and rotation. The call returns true when at least one attempt placed the
 * template.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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

public class CrystineTreeObsidian2Feature extends Feature<NoneFeatureConfiguration> {

    /**
     * Declared before CONFIGURED_FEATURE because that field reads FEATURE during static
     * initialization and would otherwise see null.
     */
    public static final CrystineTreeObsidian2Feature FEATURE = (CrystineTreeObsidian2Feature)new CrystineTreeObsidian2Feature().setRegistryName("layers:crystine_tree_obsidian_2");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:crystine_forest")
    );

    /**
     * List.of rejects null elements, so LayersModBlocks.CRYSTALINE_DIRT must already hold a block
     * when FEATURE is constructed.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
    private StructureTemplate template = null;

    public CrystineTreeObsidian2Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Only generates in the layers:the_core dimension
        if (context.m_159774_().m_6018_().m_46472_() != ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            return false;

        // A failed lookup leaves the field null, so the next call tries again instead of caching
        // the failure.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "crystaline_tree_obsidian"));
        if (template == null)
            return false;

        // The draw runs from 1 to 1000000, so this test always passes.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean removeWaterBreadcrumbs = false;
            // nextInt(1) always returns 0, giving exactly 16 attempts.
            int count = context.m_159776_().nextInt(1) + 16;
            for (int it = 0; it < count; it++) {
                int i = (context.m_159777_().m_123341_() + context.m_159776_().nextInt(16));
                int k = (context.m_159777_().m_123343_() + context.m_159776_().nextInt(16));
                int groundY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Math.max keeps the bound passed to nextInt at least 1 when groundY is 0 or
                // negative. For example, groundY 100 gives a draw of 0 to 99, and after
                // subtracting 24 and taking the absolute value j lies between 0 and 75; a draw of
                // 10 gives j 14.
                int j = Math.abs(context.m_159776_().nextInt(Math.max(1, groundY)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, j + 1, k + 0);
                    // Mirror index is 0 or 1 and rotation index 0 to 2, and the same random source
                    // drives both the choices and the placement.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
                        removeWaterBreadcrumbs = true;
                    }
                }
            }
            // Stays false only if every attempt missed the base block or the placement call
            // returned false.
            return removeWaterBreadcrumbs;
        }
        return false;
    }
}
