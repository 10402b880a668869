/*
 * Tries to stamp the layers:flint_spike template at sixteen random points in a 16 by 16 area, but
 * only in the level whose key matches layers:the_core. The template is loaded once through the
 * shared FEATURE instance and kept for later calls. Points whose block is not in base_blocks are
 * skipped. The call returns whether any placement succeeded.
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

public class FlintSpike5Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * This instance is built while the class initializes, before the static block assigns the
     * other two static fields.
     */
    public static final FlintSpike5Feature FEATURE = (FlintSpike5Feature)new FlintSpike5Feature().setRegistryName("layers:flint_spike_5");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE;
    public static final Set<ResourceLocation> GENERATE_BIOMES;
    /**
     * These are the allowed ground blocks for a spike. List.of throws on null, so the
     * LayersModBlocks fields must be set before this class loads.
     */
    private final List<Block> base_blocks;
    /**
     * This is a lazy cache. A failed load leaves it null, and the next call retries the lookup.
     */
    private StructureTemplate template;

    public FlintSpike5Feature() {
        super(NoneFeatureConfiguration.f_67815_);
        this.base_blocks = List.of(LayersModBlocks.MOLTEN_GRAVEL, Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT);
        this.template = null;
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // The == check needs m_135785_ to yield the very instance returned by m_46472_, not just
        // an equal key.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria) {
            return false;
        } else {
            if (this.template == null) {
                this.template = (context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_spike")));
            }

            // This returns false when no template is available. The following chance test can
            // never fail, since nextInt(1000000) + 1 ranges from 1 to 1000000.
            if (this.template == null) {
                return false;
            } else if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
                boolean anyPlaced = false;
                // The bound of 1 makes nextInt return 0, which fixes count at 16.
                int count = context.m_159776_().nextInt(1) + 16;

                for(int a = 0; a < count; ++a) {
                    // Each coordinate gets an offset of 0 to 15 from its base taken from
                    // m_159777_.
                    int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                    int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                    int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                    // For a heightmap value h, y = |nextInt(h) - 24|. With h = 40 and a draw of 5,
                    // y is 19. With h at or below 0, max forces a bound of 1 and y is 24.
                    y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                    // The template is placed only over a base_blocks entry. Otherwise this try is
                    // skipped and uses no more random draws.
                    if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                        BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                        // The mirror is chosen among the first two Mirror values and the rotation
                        // among the first three Rotation values. The placement outcome decides
                        // anyPlaced.
                        if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
                            anyPlaced = true;
                        }
                    }
                }

                // This is false when all sixteen tries were skipped or failed.
                return anyPlaced;
            } else {
                return false;
            }
        }
    }

    static {
        // Textual order guarantees FEATURE was initialized before this line, so m_65815_ is called
        // on a real instance.
        CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
        GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));
    }
}
