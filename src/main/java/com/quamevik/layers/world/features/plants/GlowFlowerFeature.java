/*
 * Supplies a DefaultFlowerFeature subclass for the glow flower block, registered as
 * layers:glow_flower, with a prebuilt ConfiguredFeature that places single blocks of its m_49966_
 * state through SimpleBlockPlacer. Its biome set is empty. Its m_142674_ passes control to the
 * superclass only when the level's dimension key is the one built from layers:deleted_mod_element.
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
import net.minecraft.world.level.levelgen.feature.DefaultFlowerFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.HeightmapConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;

@SuppressWarnings("unchecked")
public class GlowFlowerFeature extends DefaultFlowerFeature {

    /**
     * Assigned before CONFIGURED_FEATURE, which calls a method on it while the class initializes.
     */
    public static final GlowFlowerFeature FEATURE = (GlowFlowerFeature) (new GlowFlowerFeature().setRegistryName("layers:glow_flower"));

    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_((new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(LayersModBlocks.GLOW_FLOWER.m_49966_()),
            SimpleBlockPlacer.f_67529_)).m_67991_(64).m_68003_()).m_7679_(FeatureDecorator.f_70688_
            .m_70720_(new HeightmapConfiguration(Heightmap.Types.MOTION_BLOCKING))).m_64152_().m_158241_(32).m_64158_(40);

    // Biomes that generate this Feature
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of();

    public GlowFlowerFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {

        WorldGenLevel world = context.m_159774_();
        ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
        boolean dimensionCriteria = false;

        // Compared with == against a key built on each call from Registry.f_122819_ and the
        // location. When they differ, false is returned and the superclass does no work.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:deleted_mod_element")))
            dimensionCriteria = true;
        else
            return false;

        return super.m_142674_(context);

    }
}
