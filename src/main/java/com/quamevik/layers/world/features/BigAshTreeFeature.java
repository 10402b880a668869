/*
 * Places the layers:burnt_tree_big structure template on ash blocks in the layers:the_core level,
 * registered as layers:big_ash_tree. m_142674_ rejects other levels, caches the loaded template in
 * an instance field, and then runs 16 placement attempts. Each attempt samples a spot in a
 * 16-by-16 column area at a random depth and keeps it only if that block is ash. The call returns
 * true if any placement succeeded.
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

public class BigAshTreeFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The cast gives back the concrete type from setRegistryName; this must stay above
     * CONFIGURED_FEATURE because static fields initialize in declaration order.
     */
    public static final BigAshTreeFeature FEATURE = (BigAshTreeFeature) new BigAshTreeFeature().setRegistryName("layers:big_ash_tree");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
        new ResourceLocation("layers:burnt_forest")
    );

    /**
     * Only blocks in this list count as ground; List.of rejects null, so ASH_BLOCK must exist when
     * FEATURE is constructed.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.ASH_BLOCK);

    private StructureTemplate template = null;
    public BigAshTreeFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // Anything but a key identical to the one built here for layers:the_core stops the call
        // with false.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_,  new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        // Lazy load: a null result leaves the field null, so the next call repeats the lookup
        // instead of failing for good.
        if (this.template == null)
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "burnt_tree_big"));
        if (this.template == null)
            return false;
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            // nextInt(1) can only return 0, so count is fixed at 16 while one random value is
            // still drawn.
            final int count = context.m_159776_().nextInt(1) + 16;
            for (int attempt = 0; attempt < count; attempt++) {
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Worked case: heightmap value 30 gives nextInt 0..29, then -24..5, then abs
                // 0..24; depths 1..5 can arise two ways, so they come up twice as often as 6..24.
                j = Math.abs(context.m_159776_().nextInt(Math.max(1, j)) - 24);
                if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_()))
                    continue;
                BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
                // Index nextInt(2) picks one of the first two Mirror values and nextInt(3) one of
                // the first three Rotation values; the settings also take the same random source.
                if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
                    anyPlaced = true;
            }
            // False when every attempt missed ash or every placement call returned false.
            return anyPlaced;
        }
        return false;
    }

}
