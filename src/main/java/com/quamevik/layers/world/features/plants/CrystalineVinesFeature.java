/*
 * Defines a random-patch feature for the crystaline vines block, registered as
 * layers:crystaline_vines, along with a ready-built ConfiguredFeature and three biome locations.
 * FEATURE is created first, and CONFIGURED_FEATURE is built on it, so both are fixed when the
 * class initializes. During generation the overridden m_142674_ checks the dimension of the level
 * and hands off to RandomPatchFeature only inside layers:the_core.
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
public class CrystalineVinesFeature extends RandomPatchFeature {

    /**
     * Must stay above CONFIGURED_FEATURE: static fields initialize in source order, and the chain
     * below calls a method on FEATURE. The cast is needed because setRegistryName is declared to
     * return a broader type.
     */
    public static final CrystalineVinesFeature FEATURE = (CrystalineVinesFeature) (new CrystalineVinesFeature().setRegistryName("layers:crystaline_vines"));

    /**
     * BiasedToBottomInt between 2 and 4 gives columns of 2, 3 or 4 blocks, with shorter columns
     * more likely. LayersModBlocks.CRYSTALINE_VINES must be set before this class initializes,
     * because its m_49966_ is called here.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
            new SimpleStateProvider(LayersModBlocks.CRYSTALINE_VINES.m_49966_()),
            new ColumnPlacer(BiasedToBottomInt.m_146367_(2, 4))).m_67991_( 64).m_67996_( 4).m_68001_( 0).m_68004_(4).m_67995_().m_68003_()).m_7679_(
            FeatureDecorator.f_70689_.m_70720_(new HeightmapConfiguration(Heightmap.Types.MOTION_BLOCKING))).m_64152_().m_64158_(40);

    // Biomes that generate this Feature
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:oasis"),
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:crystine_forest")
    );

    public CrystalineVinesFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {

        WorldGenLevel world = context.m_159774_();
        ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
        boolean dimensionCriteria = false;

        // The keys are compared by reference with ==, not with equals.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        else
            return false;

        return super.m_142674_(context);

    }
}
