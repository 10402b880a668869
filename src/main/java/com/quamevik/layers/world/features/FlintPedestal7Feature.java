/*
 * Spreads the "layers:flint_pedestal" template over terrain while chunks generate, and only in the
 * layers:the_core dimension. The placement method returns false in other levels. On its first call
 * there, it fetches the template from the level's template store and caches it in a field. It then
 * runs 16 attempts at random columns within offsets 0 to 15 of the context origin. Each attempt
 * takes a height derived from the heightmap and places the template one block above a matching
 * base block, and the method returns whether any attempt succeeded.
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

public class FlintPedestal7Feature extends Feature<NoneFeatureConfiguration> {
    public static final FlintPedestal7Feature FEATURE = (FlintPedestal7Feature) new FlintPedestal7Feature().setRegistryName("layers:flint_pedestal_7");
    /**
     * FEATURE must be initialized before this field, and is, because static fields are set in the
     * order written.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

    private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

    /**
     * Cache for the loaded template, shared by every call on this instance. A null result from the
     * store keeps it null, and that call returns false.
     */
    private StructureTemplate template = null;

    public FlintPedestal7Feature() {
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

            // The random value plus one cannot exceed 1000000, so this condition holds every time.
            if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
                boolean anyPlaced = false;
                // nextInt(1) can only return 0, so count equals 16.
                int count = context.m_159776_().nextInt(1) + 16;

                for (int attempt =  0; attempt < count; attempt++) {
                    int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                    int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                    int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                    // Worked case: a heightmap value of 64 gives nextInt(64) in 0..63; minus 24 is
                    // -24..39, and abs yields 0..39. When the height is 0 or negative, the bound
                    // becomes 1 and y ends at 24.
                    y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

                    if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                        BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
                        // The settings apply a random pick of the first two Mirror and first three
                        // Rotation constants before placing; a successful placement sets
                        // anyPlaced.
                        if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2))
                            anyPlaced = true;
                    }
                }
                return anyPlaced;
            } else
                return false;
        }
    }
}
