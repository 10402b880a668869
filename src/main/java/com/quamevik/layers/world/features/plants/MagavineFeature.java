/*
 * Grows the magavine block in column-shaped random patches, registered as layers:magavine, with a
 * ConfiguredFeature and two biome locations. CONFIGURED_FEATURE wraps FEATURE with a builder that
 * stacks the block's m_49966_ state through ColumnPlacer. The overridden m_142674_ limits
 * generation to the layers:the_core dimension and otherwise returns false.
 */
package com.quamevik.layers.world.features.plants;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.blockplacers.ColumnPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.HeightmapConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;

@SuppressWarnings("unchecked")
public class MagavineFeature extends RandomPatchFeature {

    /**
     * Must precede CONFIGURED_FEATURE: static fields initialize top to bottom, so placing it later
     * would leave FEATURE null when the chain below dereferences it.
     */
    public static final MagavineFeature FEATURE = (MagavineFeature) (new MagavineFeature().setRegistryName("layers:magavine"));

    /**
     * Column heights come from BiasedToBottomInt over 2 to 4 inclusive, so every column is 2, 3 or
     * 4 blocks tall and shorter ones are drawn more often. LayersModBlocks.MAGAVINE must be
     * non-null by then.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
            new SimpleStateProvider(LayersModBlocks.MAGAVINE.m_49966_()),
            new ColumnPlacer(BiasedToBottomInt.m_146367_(2, 4))).m_67991_( 64).m_67996_( 4).m_68001_( 0).m_68004_(4).m_67995_().m_68003_()).m_7679_(
            FeatureDecorator.f_70689_.m_70720_(new HeightmapConfiguration(Heightmap.Types.MOTION_BLOCKING))).m_64152_().m_64158_(40);

    // Biomes that generate this Feature
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:crystine_forest")
    );

    /**
     * Takes no arguments, so FEATURE can construct the instance in its static initializer.
     */
    public MagavineFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {

        WorldGenLevel world = context.m_159774_();
        ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
        boolean dimensionCriteria = false;

        // Returns false before the superclass runs whenever the dimension key is not the same
        // object as the layers:the_core key.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        else
            return false;

        return super.m_142674_(context);

    }
}
