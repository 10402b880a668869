/*
 * Places the layers:crystaline_tree template in the level whose key matches layers:the_core. The
 * placement method checks the level, then loads the template once into an instance field. It makes
 * 16 attempts, each picking a column offset 0 to 15 from the context position on x and z and a
 * random depth. Each attempt sets the template one block above a sampled crystaline dirt block,
 * with a random mirror and rotation.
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

public class CrystineTree2Feature extends Feature<NoneFeatureConfiguration> {

    public CrystineTree2Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }
    /**
     * Must precede CONFIGURED_FEATURE, which reads FEATURE during static initialisation in textual
     * order.
     */
    public static final CrystineTree2Feature FEATURE = (CrystineTree2Feature) new CrystineTree2Feature().setRegistryName("layers:crystine_tree_2");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:crystine_forest")
    );

    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);

    /**
     * Cached per instance after the first successful lookup. A null result is retried on the next
     * call.
     */
    private StructureTemplate template = null;

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {

        boolean dimensionCriteria = false;

        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();

        // Any other level returns false before the template lookup or any random draw.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria)
            return false;

        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "crystaline_tree"));

        if (template == null)
            return false;

        // value becomes 1 * 1000000 = 1000000, and chance is at most 1000000, so this roll always
        // passes. It still consumes one random draw.
        int targetRarity = 1000000;
        double value = 1;
        value *= targetRarity;
        int chance = context.m_159776_().nextInt(1000000) + 1;
        if (chance <= value) {
            boolean anyPlaced = false;
            // nextInt(1) is always 0, so count is always 16.
            int count = context.m_159776_().nextInt(1) + 16;
            for(int i = 0; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // Example: a height of 64 gives r from 0 to 63, so y = |r - 24| is between 0 and
                // 39, with r = 50 giving 26. Math.max(1, y) prevents a zero or negative bound to
                // nextInt.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                // Only crystaline dirt qualifies. A miss skips this attempt without placing
                // anything.
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    // Places the template origin on top of the sampled block.
                    BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
                    // Mirror comes from the first two enum constants and rotation from the first
                    // three. Reordering the random draws in this loop changes the output for a
                    // given seed.
                    if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
            // True if at least one of the 16 attempts placed the template.
            return anyPlaced;
        }
        else
            return false;
        }
    }
