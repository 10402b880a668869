/*
 * Places the layers:core_air structure template at up to 16 random columns near the given origin,
 * only when the context's key is layers:the_core and only on one of six base blocks. feature()
 * must run first: it creates the instance and the configured and placed holders for
 * layers:broken_air_13 that placedFeature() returns, and until then placedFeature() returns null.
 * The template is looked up once and then kept per instance.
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
import net.minecraft.world.level.block.Blocks;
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

public class BrokenAir13Feature extends Feature<NoneFeatureConfiguration> {
    public static BrokenAir13Feature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Each call replaces all three statics with a new instance and new holders, both registered
     * under the same id with an empty placement list.
     */
    public static Feature<?> feature() {
        FEATURE = new BrokenAir13Feature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_13", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_13", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Holds only layers:broken_lands; the placement method below checks the dimension set, not
     * this one.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:broken_lands"));
    
    private final Set<ResourceKey<Level>> generate_dimensions = 
        Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
    private final List<Block> base_blocks;

    /**
     * Set by the first successful lookup; while the template is missing it stays null and every
     * call retries the lookup.
     */
    private StructureTemplate template = null;    
    public BrokenAir13Feature() {
        super(NoneFeatureConfiguration.f_67815_);

        base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT,LayersModBlocks.CORE_STONE
        ,LayersModBlocks.SHINEALIGHT
        ,LayersModBlocks.NETHERITE_BIT_ORE
        ,LayersModBlocks.PLATNIUM_ORE
        , Blocks.f_49991_);

    }

    /**
     * Returns true if any attempt places the template; returns false on a key mismatch, a missing
     * template, or when every attempt fails.
     */
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if(!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) 
            return false;

        if(template == null) {
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "core_air"));
        }
        if(template == null)
            return false;

        boolean anyPlaced = false;
        // 1 + nextInt(1000000) lies in 1 to 1000000, so this test always passes; nextInt(1) below
        // returns 0, so count is 16.
        if(1 + context.m_159776_().nextInt(1000000) <= 1000000) {            
            /** Placement attempts per chunk */
            int count = 16 + context.m_159776_().nextInt(1);
            
            for(int x = 0; x < count; x++) {
                // Adds 0 to 15 to the origin's m_123341_ value, so an origin of 32 gives 32 to 47;
                // j does the same for m_123343_.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
            
                int j = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
            
                int k = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, j);

                // The bounds for the redraw are 8 above m_141937_() and the larger of the
                // heightmap value and 9 above it, so the upper bound never falls below the lower;
                // with m_141937_() at 0 and a heightmap of 5 they are 8 and 9.
                k = Mth.m_14072_(context.m_159776_(), 
                    8 + context.m_159774_().m_141937_(), Math.max(k, 9 + context.m_159774_().m_141937_()));

                // An attempt whose block at (i, k, j) is not in base_blocks is skipped before any
                // mirror or rotation is drawn.
                if(base_blocks.contains(
                    context.m_159774_().m_8055_(new BlockPos(i, k, j)).m_60734_())) {
                
                    // Only the first two Mirror constants and the first three Rotation constants
                    // can be picked.
                    Mirror mirror = Mirror.values()[context.m_159776_().nextInt(2)];
                    Rotation rotation = Rotation.values()[context.m_159776_().nextInt(3)];
       
                    // The zero offset makes spawnTo equal (i, k, j), and it is passed as both
                    // positions to the template call.
                    BlockPos offset = new BlockPos(0, 0, 0);
                    BlockPos spawnTo = new BlockPos(i + offset.m_123341_(), k + offset.m_123342_(), j + offset.m_123343_());
       
                    // A true result sets anyPlaced, but the loop keeps going through all remaining
                    // attempts.
                    if(template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                        new StructurePlaceSettings().m_74377_(mirror).m_74379_(rotation)
                        .m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
                        .m_74392_(false), context.m_159776_(), 2)){
                            anyPlaced = true;
                        }
                }
            }
        }

        return anyPlaced;
    }
}
