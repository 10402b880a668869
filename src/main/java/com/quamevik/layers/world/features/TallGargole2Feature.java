/*
 * Stamps the "layers:med_gargole" template onto gystaline in the "layers:the_core" dimension,
 * registered under the id "layers:tall_gargole_2". feature() creates the one instance and derives
 * the configured and then the placed holder from it, and placedFeature() exposes the placed
 * holder. Each placement call caches the template on first use, tries sixteen random columns in
 * the 16 by 16 area from the origin, and reports whether any attempt succeeded.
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

public class TallGargole2Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * These are null until feature() assigns them, and placedFeature() simply returns the current
     * value.
     */
    public static TallGargole2Feature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * The configured holder needs FEATURE already set, and the placed holder needs the configured
     * one, so these assignments cannot be reordered.
     */
    public static Feature<?> feature() {
        FEATURE = new TallGargole2Feature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:tall_gargole_2", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:tall_gargole_2", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gargole"));
    /**
     * This set has one key, and calls from any other dimension return false at once.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
    /**
     * Gystaline is the only entry, so it is the only block that lets an attempt place the
     * template.
     */
    private final List<Block> base_blocks;
    /**
     * The template is filled on the first call that passes the dimension check and kept for the
     * life of the instance.
     */
    private StructureTemplate template = null;

    public TallGargole2Feature() {
        super(NoneFeatureConfiguration.f_67815_);
        base_blocks = List.of((Block)LayersModBlocks.GYSTALINE);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
            return false;
        } else {
            if (template == null) {
                template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "med_gargole"));
            }
            // A failed lookup is not remembered, so each later call looks the template up again
            // until it is found.
            if (template == null) {
                return false;
            } else {
                boolean anyPlaced = false;
                // The roll plus 1 lies between 1 and 1000000, so this condition holds every time.
                if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
                    // nextInt(1) is always 0, which fixes the attempt count at 16.
                    int count = context.m_159776_().nextInt(1) + 16;

                    for(int a = 0; a < count; ++a) {
                        // x and z each get an offset of 0 to 15 from the origin; for example, an
                        // origin z of -48 with a roll of 10 gives -38.
                        int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                        int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                        int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                        // Math.max lifts the upper bound to at least 9 above m_141937_, keeping it
                        // above the lower bound of 8 above it; with m_141937_ at 0 and a heightmap
                        // value of 2, the bounds become 8 and 9.
                        y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y, 9 + context.m_159774_().m_141937_()));
                        // Only gystaline at the exact chosen position lets the attempt continue.
                        if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                            BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                            // Index ranges 0 to 1 and 0 to 2 limit the choice to the first two
                            // mirror values and the first three rotation values, and the context
                            // random drives every choice.
                            if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
                                anyPlaced = true;
                            }
                        }
                    }
                }

                // This is true if any of the 16 placement calls returned true.
                return anyPlaced;
            }
        }
    }
}
