/*
 * Generates copies of the "layers:flint_pedestal" structure template, limited to the
 * layers:the_core dimension. The placement method checks the level key first and returns false for
 * other levels. It then loads the template once and keeps it in an instance field. It tries 16
 * columns chosen at random within offsets 0 to 15 of the context origin and derives a random
 * height for each. Wherever the block at that spot is in base_blocks, it places the template
 * directly above it and reports success if any attempt placed it.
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

public class FlintPedestal6Feature extends Feature<NoneFeatureConfiguration> {
    public static final FlintPedestal6Feature FEATURE = (FlintPedestal6Feature) new FlintPedestal6Feature().setRegistryName("layers:flint_pedestal_6");
    /**
     * Static initializers run in order, so FEATURE is already set when this line builds from it;
     * moving this line above FEATURE would hand it null.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

    private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

    /**
     * The template is looked up lazily, and this field keeps it for later calls. While it is null,
     * each call repeats the lookup.
     */
    private StructureTemplate template = null;

    public FlintPedestal6Feature() {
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

            // Adding 1 to nextInt(1000000) gives 1 to 1000000, never more, so execution always
            // enters this block.
            if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
                boolean anyPlaced = false;
                // The random term is always 0, leaving exactly 16 attempts.
                int count = context.m_159776_().nextInt(1) + 16;

                for (int attempt =  0; attempt < count; attempt++) {
                    int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                    int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                    int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                    // With a heightmap value of 100, nextInt gives 0..99, the shift gives -24..75,
                    // and abs gives 0..75. Heights of 0 or less clamp the bound to 1, so y is 24.
                    y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

                    // The block at the chosen spot must be one of the three base_blocks; otherwise
                    // this attempt places nothing.
                    if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                        // The template's origin sits one block above the base block.
                        BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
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
