/*
 * Places copies of the structure template named layers:crystaline_tree on
 * LayersModBlocks.CRYSTALINE_DIRT, only in the level whose key comes from layers:the_core.
 * feature() must be called first: it creates the instance and fills the configured and placed
 * holders that placedFeature() hands out. Each placement call checks the level and gets the cached
 * template, loading it on first use. It then makes 16 attempts at random columns beside the
 * context origin and returns true once any attempt places the template.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CrystineBasalt5Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * Null until feature() runs; calling feature() again swaps in a new instance and new holders.
     */
    public static CrystineBasalt5Feature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new CrystineBasalt5Feature();
        // Both holders are built under layers:crystine_basalt_5, and the placed holder gets an
        // empty list.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:crystine_basalt_5", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystine_basalt_5", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    /**
     * Still null if feature() has not been called.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
        new ResourceLocation("layers:crystine_flower_forest"),
        new ResourceLocation("layers:crystine_forest"));



    /**
     * Single allowed level key; other levels make the placement method return false immediately.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
        net.minecraft.resources.ResourceKey
            .m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT);
    /**
     * Filled on the first non-null lookup and reused afterwards by this instance; a null lookup
     * means the call returns false and later calls retry.
     */
    private StructureTemplate template = null;

    public CrystineBasalt5Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
            return false;
        }

        if (template == null) {
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "crystaline_tree"));
        }
        if (template == null) {
            return false;
        }

        boolean anyPlaced = false;

        // Because nextInt(1000000) stays between 0 and 999999, adding 1 never exceeds 1000000 and
        // the test always passes.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            // nextInt(1) returns 0 every time, giving 16 attempts.
            var count = context.m_159776_().nextInt(1) + 16;
            for (int i = 0; i < count; i++) {
                // Each column is offset 0 to 15 from the origin; an origin x of 48 yields x from
                // 48 to 63.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // The upper argument is max(height, 9 + m_141937_()), so it always exceeds the 8 +
                // m_141937_() argument; with m_141937_() at -64 and a height of 100, the arguments
                // are -56 and 100.
                y = Mth.m_14072_(
                        context.m_159776_(),
                        8 + context.m_159774_().m_141937_(),
                        Math.max(y, 9 + context.m_159774_().m_141937_()));

                // A position whose block is not listed in base_blocks is skipped.
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    // Mirror, rotation and the settings' random source are drawn per attempt; only
                    // the first two Mirror and first three Rotation constants can be picked, and
                    // spawnTo is passed twice.
                    if (template.m_74536_(
                            context.m_159774_(),
                            spawnTo,
                            spawnTo,
                            (new StructurePlaceSettings())
                                    .m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                    .m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74048_)
                                    .m_74392_(false),
                            context.m_159776_(),
                            2)) {
                        // The result turns true at the first success and never turns back.
                        anyPlaced = true;
                    }
                }
            }
        }
        return anyPlaced;
    }
}
