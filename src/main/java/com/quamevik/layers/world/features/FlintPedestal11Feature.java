/*
 * Places the flint_pedestal structure template in the layers:the_core dimension during world
 * generation, registered under the name flint_pedestal_11. The place method checks the dimension,
 * then lazily loads the template into an instance field and reuses it. It tries 16 random columns
 * near the origin, each at a random height derived from the ocean-floor heightmap. When the block
 * at that spot is in the base list, it places the template one block higher with a random mirror
 * and rotation. The method returns true when any of those placements succeeded.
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

public class FlintPedestal11Feature extends Feature<NoneFeatureConfiguration> {

    /**
     * Must precede CONFIGURED_FEATURE, whose initializer reads this field.
     */
    public static final FlintPedestal11Feature FEATURE = (FlintPedestal11Feature)new FlintPedestal11Feature().setRegistryName("layers:flint_pedestal_11");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:gravel_wastelands"),
            new ResourceLocation("layers:gravel_deadlands")
    );

    /**
     * List.of throws if any of these block fields is still null when the instance is created.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);
    private StructureTemplate template = null;

    public FlintPedestal11Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Only generates in the layers:the_core dimension
        if (context.m_159774_().m_6018_().m_46472_() != ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            return false;

        // Returns null when the template cannot be found; the check below then aborts this call
        // without caching the failure.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
        if (template == null)
            return false;

        // This always passes, because the draw runs from 1 to 1000000.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean removeWaterBreadcrumbs = false;
            int count = context.m_159776_().nextInt(1) + 16;
            for (int it = 0; it < count; it++) {
                // nextInt(16) gives offsets 0 to 15, so every attempt stays within a 16 by 16 area
                // starting at the origin.
                int i = (context.m_159777_().m_123341_() + context.m_159776_().nextInt(16));
                int k = (context.m_159777_().m_123343_() + context.m_159776_().nextInt(16));
                int groundY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Example: groundY 64 gives a draw of 0 to 63. After subtracting 24 and taking the
                // absolute value, j lies between 0 and 39, so a draw of 0 yields 24.
                int j = Math.abs(context.m_159776_().nextInt(Math.max(1, groundY)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, j + 1, k + 0);
                    // The mirror index is 0 or 1 and the rotation index 0 to 2.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2)) {
                        removeWaterBreadcrumbs = true;
                    }
                }
            }
            // Only one successful attempt is needed for a true result.
            return removeWaterBreadcrumbs;
        }
        return false;
    }
}
