/*
 * Spreads the short coreling block as random patches, registered as layers:short_coreling, with a
 * ConfiguredFeature and a one-entry biome set naming layers:oasis. CONFIGURED_FEATURE is built
 * from FEATURE using SimpleBlockPlacer, so each placement is one block in the coreling's m_49966_
 * state. The overridden m_142674_ returns false outside the layers:the_core dimension and the
 * superclass result inside it.
 */
package com.quamevik.layers.world.features.plants;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.HeightmapConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;

@SuppressWarnings("unchecked")
public class ShortCorelingFeature extends RandomPatchFeature {

    /**
     * The cast is needed because setRegistryName returns a broader type. The field must stay above
     * CONFIGURED_FEATURE to keep the static initialization order.
     */
    public static final ShortCorelingFeature FEATURE = (ShortCorelingFeature) (new ShortCorelingFeature().setRegistryName("layers:short_coreling"));

    /**
     * Throws during class initialization if LayersModBlocks.SHORT_CORELING is still null, since
     * its m_49966_ is called here.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_((new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(LayersModBlocks.SHORT_CORELING.m_49966_()),
            SimpleBlockPlacer.f_67529_)).m_67991_(64).m_68003_()).m_7679_(FeatureDecorator.f_70689_
            .m_70720_(new HeightmapConfiguration(Heightmap.Types.MOTION_BLOCKING))).m_64152_().m_158241_(32).m_64158_(40);

    // Biomes that generate this Feature
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:oasis")
    );

    public ShortCorelingFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {

        WorldGenLevel world = context.m_159774_();
        ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
        boolean dimensionCriteria = false;

        // == compares the keys by reference. A mismatch short-circuits to false without touching
        // the superclass.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        else
            return false;

        return super.m_142674_(context);

    }
}
