/*
 * Scatters the crystine flower block through a DefaultFlowerFeature subclass registered as
 * layers:crystine_flower. FEATURE is built first, and CONFIGURED_FEATURE wraps it with a builder
 * using SimpleBlockPlacer, so each placement is a single block in the flower's m_49966_ state.
 * Placement is gated by m_142674_, which lets the superclass run only when the level being
 * generated is the layers:the_core dimension.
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
public class CrystineFlowerFeature extends DefaultFlowerFeature {

    /**
     * Cast back to this class because setRegistryName is declared to return a broader type. It is
     * declared before CONFIGURED_FEATURE, which needs it during static initialization.
     */
    public static final CrystineFlowerFeature FEATURE = (CrystineFlowerFeature) (new CrystineFlowerFeature().setRegistryName("layers:crystine_flower"));

    /**
     * Throws during class initialization if LayersModBlocks.CRYSTINE_FLOWER is still null, since
     * its m_49966_ is called here.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_((new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(LayersModBlocks.CRYSTINE_FLOWER.m_49966_()),
            SimpleBlockPlacer.f_67529_)).m_67991_(64).m_68003_()).m_7679_(FeatureDecorator.f_70688_
            .m_70720_(new HeightmapConfiguration(Heightmap.Types.MOTION_BLOCKING))).m_64152_().m_158241_(32).m_64158_(40);

    // Biomes that generate this Feature
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:crystine_forest")
    );

    public CrystineFlowerFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {

        WorldGenLevel world = context.m_159774_();
        ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
        boolean dimensionCriteria = false;

        // The dimension key is compared by reference with ==. Any other dimension returns false
        // before the superclass is reached.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        else
            return false;

        return super.m_142674_(context);

    }
}
