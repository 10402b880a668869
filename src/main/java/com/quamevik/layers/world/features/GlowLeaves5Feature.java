/*
 * Generates the layers:hanging_vine template as the feature layers:glow_leaves_5, restricted to
 * the layers:the_core dimension, and calls GlowLeavesOnStructureInstanceGeneratedProcedure with
 * the placement coordinates after a successful placement. One shared FEATURE instance keeps the
 * loaded template in a field, so the lookup cost is paid once. For each call the method checks the
 * dimension, then the template, then one random column near the context position. A block match
 * against base_blocks decides whether the template is placed there.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.procedures.GlowLeavesOnStructureInstanceGeneratedProcedure;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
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

public class GlowLeaves5Feature extends Feature<NoneFeatureConfiguration> {

    public static final GlowLeaves5Feature FEATURE = (GlowLeaves5Feature) new GlowLeaves5Feature().setRegistryName("layers:glow_leaves_5");
    /**
     * Depends on FEATURE already being set. Java runs static field initializers top to bottom, so
     * moving this line above FEATURE would make it call on null.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = GlowLeaves5Feature.FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"));
    private final List<Block> base_blocks = List.of(Blocks.f_50016_);
    /**
     * Lazily loaded and kept across calls. A null lookup result leaves it null, which makes this
     * call return false and lets the next call retry the lookup.
     */
    private StructureTemplate template = null;

    public GlowLeaves5Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        // The key from the world is compared against one built from layers:the_core; on a mismatch
        // the method returns false.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "hanging_vine"));
        if (template == null)
            return false;
        // The left side is 1 to 1000000, since nextInt(1000000) returns 0 to 999999, so the branch
        // is always taken.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 1000000) {
            boolean anyPlaced = false;
            // With nextInt(1) returning only 0, count is always 1.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                int randX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int randZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int surfaceY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, randX, randZ);
                // The height is drawn below the heightmap value and then folded around 24. For
                // example, a heightmap value of 40 gives 0..39, then -24..15, then 0..24 after
                // abs. Math.max keeps the nextInt bound positive, and a heightmap value at or
                // below 1 always yields 24.
                surfaceY = Math.abs(context.m_159776_().nextInt(Math.max(1, surfaceY)) - 24);
                // When the block at this spot is not in base_blocks, nothing is placed and
                // anyPlaced stays false.
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(randX, surfaceY, randZ)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(randX + 0, surfaceY + 0, randZ + 0);
                    WorldGenLevel world = context.m_159774_();
                    int x = spawnTo.m_123341_();
                    int y = spawnTo.m_123342_();
                    int z = spawnTo.m_123343_();
                    // The same position is passed as both placement arguments. Mirror is one of
                    // the first two constants and rotation one of the first three, and all are
                    // drawn from the shared random source in this order.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                            .m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
                        // Uses the x, y and z read from spawnTo, and is reached only when the
                        // template call returns true.
                        GlowLeavesOnStructureInstanceGeneratedProcedure.execute(world, x, y, z);
                        anyPlaced = true;
                    }
                }
            }
            return anyPlaced;
        }
        return false;
    }

}
