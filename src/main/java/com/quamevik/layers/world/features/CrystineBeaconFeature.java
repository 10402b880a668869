/*
 * Places the "crystaline_tree_beacon" structure template as a world-generation feature, in one
 * dimension only. feature() creates the instance and registers configured and placed features
 * under "layers:crystine_beacon". placedFeature() hands back the stored placed holder. Each
 * placement call checks the dimension, then loads and caches the template. It then makes sixteen
 * tries at random columns within a 16 by 16 square from the context origin, placing the template
 * only where the block at the chosen height is in base_blocks, and returns true if any try placed
 * it.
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

public class CrystineBeaconFeature extends Feature<NoneFeatureConfiguration> {
    public static CrystineBeaconFeature FEATURE = null;

    /**
     * Must run before placedFeature(), which returns null until then. Each call builds a new
     * instance and overwrites all three static fields; the placed feature wraps the configured one
     * with an empty placement list.
     */
    public static Feature<?> feature() {
        FEATURE = new CrystineBeaconFeature();
        CONFIGURED_FEATURE = FeatureUtils
                .m_206488_("layers:crystine_beacon", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystine_beacon", CONFIGURED_FEATURE,
                List.of());
        return FEATURE;
    }

    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES
            = Set.of(new ResourceLocation("layers:crystine_flower_forest"),
                    new ResourceLocation("layers:crystine_forest"));

    private final Set<ResourceKey<Level>> generate_dimensions =
            Set.of(
                    ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("layers:the_core")));

    /**
     * Read when this feature is constructed, so the block must already exist by then.
     */
    private final List<Block> base_blocks =
            List.of(LayersModBlocks.CRYSTALINE_DIRT);

    public CrystineBeaconFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Filled on the first call in the allowed dimension and reused afterwards; while the lookup
     * returns null it stays null, and the lookup repeats on the next call.
     */
    private StructureTemplate template = null;

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions
                .contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("layers", "crystaline_tree_beacon"));
        if (template == null) {
            return false;
        }
        boolean flag = false;
        // nextInt(1000000) gives 0 to 999999, so the sum is 1 to 1000000 and the test holds for
        // every draw; it still consumes one value from the random source.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            // nextInt(1) can only return 0, so to is 16 and each call makes sixteen tries.
            for (int a = 0, to = context.m_159776_().nextInt(1) + 16; a < to; a++) {
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int j = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int k = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, j);
                // The lower bound is 8 above m_141937_() and the upper is the heightmap value or 9
                // above m_141937_(), whichever is larger, so the upper stays above the lower.
                // Example: with m_141937_() at -64 and a heightmap of -60, the bounds are -56 and
                // max(-60, -55) = -55.
                k = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(),
                        Math.max(k, 9 + context.m_159774_().m_141937_()));
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, k, j)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, k + 0, j + 0);
                    // The tested block position is passed as both position arguments. Mirror and
                    // rotation come from their enum arrays at indexes 0–1 and 0–2, drawn from the
                    // context's random source like every other choice here.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                    .m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
                            context.m_159776_(), 2))
                        flag = true;
                }
            }
        }
        return flag;
    }
}
