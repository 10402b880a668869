/*
 * Places the "layers:oasis_bush" structure template at random underground crystaline dirt spots in
 * the layers:the_core dimension. A static instance carries the registry name and backs a
 * configured feature. On each call, the placement method passes a dimension gate and then a lazy,
 * cached template load. It then picks one to sixteen spots in a 16-by-16 area from the context
 * origin and tries to stamp the template on each. Its return value says whether any stamp
 * succeeded.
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

/**
 * Oasis Bushes
 */
public class OasisBush10Feature extends Feature<NoneFeatureConfiguration> {

    /**
     * Must be initialized before CONFIGURED_FEATURE, which calls into it during the same static
     * initialization.
     */
    public static final OasisBush10Feature FEATURE = (OasisBush10Feature) new OasisBush10Feature()
            .setRegistryName("layers:oasis_bush_10");

    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(
            FeatureConfiguration.f_67737_
    );

    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:oasis"));

    /**
     * Single-entry list of blocks a spot must hold for placement to be tried.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);


    /**
     * Cache for the loaded template, shared by every call on this instance; null means the lookup
     * has not yet succeeded.
     */
    private StructureTemplate template = null;

    public OasisBush10Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Returns false early for the wrong dimension or a missing template. Otherwise it returns
     * whether at least one of the random attempts placed the template.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;


        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();

        // The dimension gate runs first, so other dimensions never trigger the resource lookup or
        // consume random numbers.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria)
            return false;
        if (this.template == null)
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "oasis_bush"));
        // If the resource lookup found nothing, no placement is tried on this call.
        if (this.template == null)
            return false;


        if (context.m_159776_().nextInt(1000000) + 1 > 1000000)
            return false;


        boolean anyPlaced = false;
        // Count of attempts, from 1 to 16.
        int count = context.m_159776_().nextInt(16) + 1;
        for (int i = 0; i < count; i++) {

            // X and Z each land 0..15 blocks past the context origin.
            int posX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
            int posZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
            // Example with a height of 10: nextInt(10) gives 0..9, minus 24 gives -24..-15, and
            // abs gives 15..24. On low terrain the chosen Y therefore sits above the heightmap
            // value. A height of 0 or below becomes a bound of 1, so the result is abs(0 - 24) =
            // 24.
            int posY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, posX, posZ);
            // random height below the surface, shifted down by 24
            posY = Math.abs(context.m_159776_().nextInt(Math.max(1, posY)) - 24);

            // Only a crystaline dirt block at the exact spot lets the attempt continue.
            if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(posX, posY, posZ)).m_60734_()))
                continue;

            BlockPos spawnTo = new BlockPos(posX + 0, posY + 0, posZ + 0);
            // Mirror, rotation and the settings' random source are all taken from the context
            // random for each attempt, anchored at the dirt block.
            if (this.template.m_74536_(
                    context.m_159774_(),
                    spawnTo,
                    spawnTo,
                    new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                    context.m_159776_(),
                    2))
                anyPlaced = true;
        }
        // False if no attempt placed the template.
        return anyPlaced;

    }

}
