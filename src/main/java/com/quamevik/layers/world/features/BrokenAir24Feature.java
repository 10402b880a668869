/*
 * Stamps the layers:core_air structure template at random positions in a 16 by 16 block area from
 * the context origin, only while generating the layers:the_core dimension. A call to feature()
 * sets up the instance and the configured and placed holders named layers:broken_air_24, and
 * placedFeature() returns the placed holder from then on. The placement method checks the
 * dimension and loads the template on demand, caching it in a field. It then runs 16 tries,
 * choosing a column, a height and a random mirror and rotation for each. It places the template
 * only over a block found in base_blocks and returns true if any try succeeded.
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

public class BrokenAir24Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * These statics are set by feature(). The static block starts the holders as null, so
     * placedFeature() returns null before feature() runs.
     */
    public static BrokenAir24Feature FEATURE;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE;
    public static Holder<PlacedFeature> PLACED_FEATURE;
    /**
     * This is initialised in the static block to the one id layers:broken_lands.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES;

    private final Set<ResourceKey<Level>> generate_dimensions;
    private final List<Block> base_blocks;
    /**
     * This holds the template after the first successful lookup and is shared by later placement
     * calls on this instance.
     */
    private StructureTemplate template;

    public static Feature<?> feature() {
        FEATURE = new BrokenAir24Feature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_24", FEATURE, FeatureConfiguration.f_67737_);
        // The placed holder uses the configured holder's id and an empty list of placement
        // modifiers.
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_24", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public BrokenAir24Feature() {
        super(NoneFeatureConfiguration.f_67815_);
        this.generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
        this.template = null;
        // A try proceeds only when the block at its position is one of these six.
        this.base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE, LayersModBlocks.SHINEALIGHT, LayersModBlocks.NETHERITE_BIT_ORE, LayersModBlocks.PLATNIUM_ORE, Blocks.f_49991_);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // For any level whose key is not in generate_dimensions, the method returns false without
        // touching the template or the random source.
        if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
            return false;
        } else {
            if (this.template == null) {
                this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "core_air"));
            }

            // If the lookup returns null, this call returns false and the field stays null, so the
            // next call tries again.
            if (this.template == null) {
                return false;
            } else {
                boolean anyPlaced = false;
                // The left side ranges from 1 to 1000000, so the comparison holds on every call.
                if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
                    // nextInt(1) always returns 0, which makes amount 16 on every call.
                    int amount = context.m_159776_().nextInt(1) + 16;

                    for(int a = 0; a < amount; ++a) {
                        // Each try adds 0 to 15 to the origin's x and z, confining all tries to
                        // one 16 by 16 area.
                        int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                        int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                        int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                        // Math.max keeps the third argument at least one above the second. With
                        // m_141937_() at -32 and a heightmap value of -40, the arguments become
                        // -24 and -23.
                        y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(y, 9 + context.m_159774_().m_141937_()));
                        if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                            BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                            // The mirror comes from the first two Mirror values and the rotation
                            // from the first three Rotation values, each drawn anew per try.
                            if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
                                anyPlaced = true;
                            }
                        }
                    }
                }

                // This reports true if at least one try placed the template.
                return anyPlaced;
            }
        }
    }

    static {
        CONFIGURED_FEATURE = null;
        PLACED_FEATURE = null;
        GENERATE_BIOMES = Set.of(new ResourceLocation("layers:broken_lands"));
    }
}
