/*
 * Places the destroyest_cage structure template in the layers:the_core dimension, but only on
 * about one call in two hundred. Each call checks the dimension and loads the template into an
 * instance field on first use, reusing it afterwards. If the chance test passes, it makes a single
 * attempt at a random column within 0 to 15 blocks of the origin. That attempt places the cage
 * only if the block at a randomly derived height is core stone or shinealight, and it sets the
 * template origin at that block itself. The result is true only when the placement succeeded.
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

public class DestroyestCageFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Must stay above CONFIGURED_FEATURE, which reads it during static initialization.
     */
    public static final DestroyestCageFeature FEATURE = (DestroyestCageFeature)new DestroyestCageFeature().setRegistryName("layers:destroyest_cage");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Null rather than a set of biome ids, and not read inside this class.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * List.of throws on a null element, so both block fields must be set before FEATURE is built.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.CORE_STONE, LayersModBlocks.SHINEALIGHT);
    private StructureTemplate template = null;

    public DestroyestCageFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Only generates in the layers:the_core dimension
        if (context.m_159774_().m_6018_().m_46472_() != ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            return false;

        // The cached template is shared by every later call on this instance.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "destroyest_cage"));
        if (template == null)
            return false;

        // A draw of 1 to 1000000 passes only at 5000 or below, a 0.5 percent chance per call.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 5000) {
            boolean removeWaterBreadcrumbs = false;
            // nextInt(1) is always 0, so there is exactly one attempt.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int it = 0; it < count; it++) {
                int i = (context.m_159777_().m_123341_() + context.m_159776_().nextInt(16));
                int k = (context.m_159777_().m_123343_() + context.m_159776_().nextInt(16));
                int groundY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // For example, groundY 40 gives a draw of 0 to 39, so j ranges from 0 to 24. A
                // draw of 30 gives j 6.
                int j = Math.abs(context.m_159776_().nextInt(Math.max(1, groundY)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // With a y offset of 0, the template origin replaces the matched base block
                    // rather than sitting on top of it.
                    BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
                        removeWaterBreadcrumbs = true;
                    }
                }
            }
            return removeWaterBreadcrumbs;
        }
        return false;
    }
}
