/*
 * Places the layers:crystaline_tree structure template one block above crystaline dirt, only
 * within the layers:the_core level. The placement method first checks the level key, then fetches
 * the template once and keeps it, then makes 16 tries. Each try picks an x and z within 0..15 of
 * the m_159777_ position and a random y. It places the template if the block at that spot is
 * crystaline dirt.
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

public class CrystalineTreeFeature extends Feature<NoneFeatureConfiguration> {
    public static final CrystalineTreeFeature FEATURE = (CrystalineTreeFeature) new CrystalineTreeFeature().setRegistryName("layers:crystaline_tree");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Set.of throws IllegalArgumentException on duplicates, so these two ids must stay distinct.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
        new ResourceLocation("layers:crystine_flower_forest"),
        new ResourceLocation("layers:crystine_forest")
    );

    /**
     * The target ground: a try only proceeds when the sampled block is CRYSTALINE_DIRT, which must
     * be non-null when the class initializes since List.of rejects null.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);

    private StructureTemplate template = null;
    public CrystalineTreeFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,  new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        // Looked up once under layers:crystaline_tree and kept in the field for later calls; a
        // null lookup leaves it to be repeated.
        if (this.template == null)
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "crystaline_tree"));
        if (this.template == null)
            return false;
        // Always true: 1 plus a value in 0..999999 never exceeds 1000000, but the draw still
        // advances the random source and so shifts every later choice.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            final int count = context.m_159776_().nextInt(1) + 16;
            for (int attempt = 0; attempt < count; attempt++) {
                // i and k become the x and z of the sampled BlockPos, each 0..15 past the
                // m_159777_ coordinates.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // max(1, j) keeps the nextInt bound positive; e.g. a height of 100 yields 0..99,
                // shifted to -24..75, folded by abs into 0..75.
                j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
                if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_()))
                    continue;
                // j + 1 roots the tree on the block just above the dirt, where an offset of 0
                // would embed it in the dirt.
                BlockPos spawnTo = new BlockPos(i + 0, j + 1, k + 0);
                if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
                    anyPlaced = true;
            }
            return anyPlaced;
        }
        return false;
    }

}
