/*
 * Places the "layers:flint_pedestal" template in world generation for the layers:the_core
 * dimension only. The placement method first compares the level's key and returns false on a
 * mismatch. It then loads the template lazily into an instance field that later calls reuse. For
 * 16 attempts it picks a column within offsets 0 to 15 of the context origin and a random height
 * from the heightmap. If the block there is one of base_blocks, it places the template one block
 * above it. The return value is true when any of those placements succeeded.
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
import net.minecraft.world.level.block.Blocks;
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

public class FlintPedestal8Feature extends Feature<NoneFeatureConfiguration> {
    public static final FlintPedestal8Feature FEATURE = (FlintPedestal8Feature) new FlintPedestal8Feature().setRegistryName("layers:flint_pedestal_8");
    /**
     * This field depends on FEATURE being initialized already; keeping it after FEATURE preserves
     * the static initialization order.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

    private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

    /**
     * Left null until the first successful template load. Every call that still finds it null
     * attempts the load again.
     */
    private StructureTemplate template = null;

    public FlintPedestal8Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }
        if (!dimensionCriteria) {
            return false;
        } else {
            if (template == null)
                template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
            if (template == null)
                return false;

            // The expression on the left is between 1 and 1000000 inclusive, so this branch runs
            // on every call.
            if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
                boolean anyPlaced = false;
                // Because nextInt(1) is 0, every call makes 16 attempts.
                int count = context.m_159776_().nextInt(1) + 16;

                for (int attempt =  0; attempt < count; attempt++) {
                    int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                    int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                    int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                    // For a heightmap value of 30: nextInt(30) gives 0..29, subtracting 24 gives
                    // -24..5, and abs gives 0..24. A height of 0 or below forces a bound of 1, so
                    // y is 24.
                    y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

                    if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                        BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
                        if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2))
                            anyPlaced = true;
                    }
                }
                // The method returns true only if some attempt hit a base block and the template
                // call reported success.
                return anyPlaced;
            } else
                return false;
        }
    }
}
