/*
 * Places the "layers:flint_pedestal" structure template during world generation, and only in the
 * layers:the_core dimension. Each call makes a batch of tries at random columns in the 16 by 16
 * area starting at the origin. Each try picks a random depth below the ocean-floor heightmap and
 * places the template, randomly mirrored and rotated, one block above any listed base block found
 * there. The template is looked up on first use and kept in a field for later calls.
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

public class FlintPedestal3Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * The single instance, registered as layers:flint_pedestal_3; CONFIGURED_FEATURE is built from
     * it, so it must be initialised first.
     */
    public static final FlintPedestal3Feature FEATURE = (FlintPedestal3Feature) new FlintPedestal3Feature().setRegistryName("layers:flint_pedestal_3");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

    /**
     * The pedestal goes only on top of a block of one of these three kinds.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

    /**
     * Stays null while the lookup finds nothing, so each later call looks it up again and returns
     * false.
     */
    private StructureTemplate template = null;

    public FlintPedestal3Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // Any other dimension returns false before the template is touched.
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

            if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
                boolean anyPlaced = false;
                // nextInt(1) is always 0, so count is always 16.
                int count = context.m_159776_().nextInt(1) + 16;

                for (int attempt =  0; attempt < count; attempt++) {
                    // With the origin at x 32, x falls between 32 and 47; z works the same way.
                    int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                    int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                    int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                    // With the surface at 64, the draw is 0 to 63, minus 24 gives -24 to 39, and
                    // the absolute value gives 0 to 39. Math.max keeps the bound of nextInt at
                    // least 1 when the heightmap gives 0 or less.
                    y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

                    if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                        BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
                        // The mirror is drawn from the first two Mirror values and the rotation
                        // from the first three Rotation values.
                        if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2))
                            anyPlaced = true;
                    }
                }
                // True when at least one of the tries placed the template.
                return anyPlaced;
            } else
                return false;
        }
    }
}
