/*
 * Defines an ore feature that places a configured block into core stone, together with a rule test
 * that matches that stone. feature() must run first. It creates the feature instance, builds a
 * configured feature from it, then builds a placed feature from that configured feature, storing
 * each in a static field that placedFeature() later returns. The feature places ore only when the
 * level's key is layers:the_core and returns false everywhere else. The rule test's type is
 * registered during common setup so the configuration can refer to it.
 */
package com.quamevik.layers.world.features.ores;

import com.quamevik.layers.init.LayersModBlocks;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class PerfectedGargoleFeature extends OreFeature {
    /**
     * These three fields stay null until feature() runs, and each call to feature() replaces all
     * three.
     */
    public static PerfectedGargoleFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;
    public static Feature<?> feature() {
        FEATURE = new PerfectedGargoleFeature();
        // The configuration targets blocks accepted by the rule test and uses a vein size of 32.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:perfected_gargole", FEATURE, new OreConfiguration(PerfectedGargoleFeatureRuleTest.INSTANCE, LayersModBlocks.PERFECTED_GARGOLE.m_49966_(), 32));
        // This line must follow the previous one because it wraps CONFIGURED_FEATURE. Placement
        // uses a count of 1, a square spread, a height range between anchors made from 0 and 128,
        // and a biome filter.
        PLACED_FEATURE = PlacementUtils.m_206509_("layers:perfected_gargole", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));

        return FEATURE;
    }


    public static Holder<PlacedFeature> placedFeature() {
        // Returns null if feature() has not yet run.
        return PLACED_FEATURE;
    }

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
	        new ResourceLocation("layers:hanging_gardens")
	);

    /**
     * The set holds a single key, so generation is limited to the layers:the_core dimension.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

    public PerfectedGargoleFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Returning false here skips OreFeature's placement entirely.
        if(!generate_dimensions.contains(world.m_6018_().m_46472_())) return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class PerfectedGargoleFeatureRuleTest extends RuleTest {
        static final PerfectedGargoleFeatureRuleTest INSTANCE = new PerfectedGargoleFeatureRuleTest();
        /**
         * A unit codec stores no fields and always decodes to INSTANCE, so every serialised form
         * of this test is identical.
         */
        private static final Codec<PerfectedGargoleFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<PerfectedGargoleFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registers CUSTOM_MATCH under layers:perfected_gargole_match so the type returned by
            // this class is known to the registry.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:perfected_gargole_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        @Override
        public boolean m_7715_(BlockState blockAt, Random random) {
            // Filled on the first test rather than at class load, so CORE_STONE is read only once a
            // block is actually tested.
            if(base_blocks == null) this.base_blocks = List.of(LayersModBlocks.CORE_STONE);
            // Returns true only when the m_60734_() result of blockAt equals CORE_STONE, the
            // list's sole entry.
            return base_blocks.contains(blockAt.m_60734_());
        }

        @Override
        protected RuleTestType<?> m_7319_() {
            // Returns the registered type, which links every instance of this test to CODEC.
            return CUSTOM_MATCH;
        }
    }
}
