/*
 * Places the flint_pedestal structure template in the layers:the_core dimension during world
 * generation, registered as flint_pedestal_12. Each call returns false outside that dimension or
 * when the template cannot be loaded. Otherwise the template is cached in a field for later calls.
 * The method then makes 16 attempts, each picking a column 0 to 15 blocks from the origin and a
 * height derived from the ocean-floor heightmap. An attempt places the pedestal one block above a
 * matching base block with a random mirror and rotation, and the method returns whether any
 * attempt placed it.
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

public class FlintPedestal12Feature extends Feature<NoneFeatureConfiguration> {

    /**
     * Initialized before CONFIGURED_FEATURE so that field's initializer sees a non-null feature.
     */
    public static final FlintPedestal12Feature FEATURE = (FlintPedestal12Feature)new FlintPedestal12Feature().setRegistryName("layers:flint_pedestal_12");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:gravel_wastelands"),
            new ResourceLocation("layers:gravel_deadlands")
    );

    /**
     * Membership is checked against the block of the state at the chosen position, so any state of
     * these blocks counts.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);
    private StructureTemplate template = null;

    public FlintPedestal12Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Only generates in the layers:the_core dimension
        if (context.m_159774_().m_6018_().m_46472_() != ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            return false;

        // The template id is shared with the other numbered flint pedestal features.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
        if (template == null)
            return false;

        // With a draw of 1 to 1000000, this check always succeeds.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean removeWaterBreadcrumbs = false;
            // nextInt(1) always yields 0, so 16 attempts run.
            int count = context.m_159776_().nextInt(1) + 16;
            for (int it = 0; it < count; it++) {
                int i = (context.m_159777_().m_123341_() + context.m_159776_().nextInt(16));
                int k = (context.m_159777_().m_123343_() + context.m_159776_().nextInt(16));
                int groundY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // The bound passed to nextInt is at least 1, so groundY 0 gives a draw of 0 and j
                // 24. Larger ground heights let j reach up to groundY minus 25.
                int j = Math.abs(context.m_159776_().nextInt(Math.max(1, groundY)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // Raising y by 1 puts the template on top of the base block.
                    BlockPos spawnTo = new BlockPos(i + 0, j + 1, k + 0);
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2)) {
                        removeWaterBreadcrumbs = true;
                    }
                }
            }
            // False when no attempt found a base block or when every placement call returned
            // false.
            return removeWaterBreadcrumbs;
        }
        return false;
    }
}
