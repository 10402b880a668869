/*
 * Generates patches of the tall coreling block, registered as layers:tall_coreling, with a
 * ConfiguredFeature and a biome set holding only layers:oasis. CONFIGURED_FEATURE wraps FEATURE
 * with DoublePlantPlacer, which places the block's m_49966_ state as a two-block-high plant. The
 * overridden m_142674_ allows generation only in the layers:the_core dimension and otherwise
 * returns false.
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
import net.minecraft.world.level.levelgen.feature.blockplacers.DoublePlantPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.HeightmapConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;

@SuppressWarnings("unchecked")
public class TallCorelingFeature extends RandomPatchFeature {

    /**
     * Created ahead of CONFIGURED_FEATURE, because the chain below calls a method on it and static
     * fields initialize in source order.
     */
    public static final TallCorelingFeature FEATURE = (TallCorelingFeature) (new TallCorelingFeature().setRegistryName("layers:tall_coreling"));

    /**
     * LayersModBlocks.TALL_CORELING must already be non-null, because its m_49966_ is read during
     * static initialization.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_((new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(LayersModBlocks.TALL_CORELING.m_49966_()),
            DoublePlantPlacer.f_67518_)).m_67991_(64).m_67995_().m_68003_()).m_7679_(FeatureDecorator.f_70688_
            .m_70720_(new HeightmapConfiguration(Heightmap.Types.MOTION_BLOCKING))).m_64152_().m_158241_(32).m_64158_(40);

    // Biomes that generate this Feature
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:oasis")
    );

    /**
     * Has no parameters, so FEATURE's static initializer can build it directly.
     */
    public TallCorelingFeature() {
        super(RandomPatchConfiguration.f_67902_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {

        WorldGenLevel world = context.m_159774_();
        ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
        boolean dimensionCriteria = false;

        // The superclass runs only when the level's dimension key is the same object as the
        // layers:the_core key. Any other dimension yields false.
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        else
            return false;

        return super.m_142674_(context);

    }
}
