/*
 * Generates a feature named "layers:crystine_blackstone_3" that places the
 * "crystaline_tree_blackstone" template in the "layers:the_core" dimension. feature() creates the
 * instance and registers the configured and placed holders, which stay null in the static fields
 * until it runs. On first use, each placement call caches the template. It then picks sixteen
 * random columns near the origin and takes a height bounded from the OCEAN_FLOOR_WG heightmap. The
 * template goes there only when the block at that height is a base block, and success of any
 * single try makes the call return true.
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

public class CrystineBlackstone3Feature extends Feature<NoneFeatureConfiguration> {
    public static CrystineBlackstone3Feature FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new CrystineBlackstone3Feature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:crystine_blackstone_3",
                FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystine_blackstone_3",
                CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE =
            null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Immutable set of two biome ids; the placement method here filters by dimension only and
     * never reads it.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES
            = Set.of(new ResourceLocation("layers:crystine_flower_forest"),
                    new ResourceLocation("layers:crystine_forest"));

    private final Set<ResourceKey<Level>> generate_dimensions =
            Set.of(
                    ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("layers:the_core")));

    /**
     * The one block accepted under a placement, read when this feature is constructed.
     */
    private final List<Block> base_blocks =
            List.of(LayersModBlocks.CRYSTALINE_DIRT);

    public CrystineBlackstone3Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Cached per instance; because feature() makes a fresh instance on each call, a new instance
     * looks the template up again.
     */
    private StructureTemplate template = null;

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions
                .contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("layers", "crystaline_tree_blackstone"));
        if (template == null) {
            return false;
        }
        boolean flag = false;
        // The draw ranges from 1 to 1000000, so this condition holds every time; the draw still
        // advances the random source before the loop.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            for (int a = 0, to = context.m_159776_().nextInt(1) + 16; a < to; a++) {
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int j = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                // k starts at the OCEAN_FLOOR_WG height of column (i, j) and is then replaced by
                // the bounded value below.
                int k =
                        context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, j);
                // Example: with m_141937_() at 0 and a heightmap of 70, the bounds are 8 and
                // max(70, 9) = 70. With a heightmap of 3 they become 8 and 9, so the upper bound
                // never drops below 9 above m_141937_().
                k = Mth.m_14072_(context.m_159776_(),
                        8 + context.m_159774_().m_141937_(),
                        Math.max(k, 9 + context.m_159774_().m_141937_()));
                if (base_blocks.contains(
                        context.m_159774_().m_8055_(new BlockPos(i, k, j)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, k + 0, j + 0);
                    // The template is anchored with both position arguments at the tested block.
                    // The mirror index (0–1), the rotation index (0–2) and the settings' random
                    // all come from the context's random source.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings()
                                    .m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                    .m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
                                    .m_74392_(false),
                            context.m_159776_(), 2))
                        flag = true;
                }
            }
        }
        return flag;
    }
}
