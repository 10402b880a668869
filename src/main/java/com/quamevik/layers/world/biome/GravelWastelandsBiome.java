/*
 * Builds a Biome for the gravel wastelands and also collects the extra configured features it uses
 * so they can be handed to the built-in registries later. createBiome assembles the effects,
 * generation and spawn settings through their builders and shares the static SURFACE_BUILDER with
 * init. While it runs, createBiome calls register, which fills CONFIGURED_FEATURES. init then
 * passes the surface builder and every recorded feature to Registry.m_122965_. The map is filled
 * only inside createBiome, so createBiome must run before init, or no features are handed over.
 */
package com.quamevik.layers.world.biome;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Features;
import net.minecraft.data.worldgen.StructureFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class GravelWastelandsBiome {
	
    /**
     * Created once when the class loads and shared by createBiome and init, so the biome and the
     * id layers:gravel_wastelands refer to the same instance. SurfaceBuilderBaseConfiguration
     * takes the top, under and underwater states in that order: Blocks.f_49994_ goes on top and
     * CORE_STONE fills both other slots.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(
            new SurfaceBuilderBaseConfiguration(Blocks.f_49994_.m_49966_(),
                    LayersModBlocks.CORE_STONE.m_49966_(),
                    LayersModBlocks.CORE_STONE.m_49966_()));

    /**
     * Returns a new Biome on each call. Each call also re-runs register, which replaces the three
     * map entries with fresh feature instances because their keys are the same.
     */
    public static Biome createBiome() {

        // Sound ids with no namespace, such as ambient.basalt_deltas.loop, resolve under
        // minecraft, while layers:dead_biomes names a sound in the layers namespace.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(0xff333333)
                .m_48034_(0xff000000)
                .m_48037_(0xff333333)
                .m_48040_(0xff333333)
                .m_48043_(0xff000000)
                .m_48045_(0xff333333)
                .m_48023_(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.loop")))
                .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.mood")), 6000, 8, 2.0D))
                .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.additions")), 0.0111D))
                .m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:dead_biomes")), 12000, 24000, true))
                .m_48018_();

        // Generation settings start from SURFACE_BUILDER. Every call below adds to this same
        // builder in order, and nothing is taken from it until m_47831_ in the return statement.
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

        biomeGenerationSettings.m_47849_(StructureFeatures.f_127254_);
        // Each feature is passed through register, which files it under
        // layers:<name>_gravel_wastelands and returns it unchanged, so the same object is both
        // added here and queued for init. For example, "flower" becomes
        // layers:flower_gravel_wastelands.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, GravelWastelandsBiome.register("flower", Feature.f_65761_.m_65815_(Features.Configs.f_127069_).m_7679_(Features.Decorators.f_127090_).m_7679_(Features.Decorators.f_127091_).m_64158_(4)));
        // The two mushroom patches differ only in their block state and their name. Each uses a
        // SimpleStateProvider holding a single state, so every block that provider supplies is
        // that one state.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("brown_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50072_.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(3).m_67995_().m_68003_())));
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("red_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50073_.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(3).m_67995_().m_68003_())));
        // These two helpers take the builder itself and add to it in place. HangingGardensBiome
        // and both oasis biomes call the same pair in the opposite order.
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
        // SpawnerData takes the entity type, the weight and the minimum and maximum group size.
        // These three entries therefore weigh 100, 100 and 50, so among them the third is picked
        // 50 out of 250 times, always in groups of exactly 4.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20497_, 100, 4, 4));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 100, 4, 4));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20523_, 50, 4, 4));

        // The spawn and generation builders are finished here, after all additions, so anything
        // added to them afterwards would not reach this Biome.
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.NETHER)
                .m_47593_(0.1F)
                .m_47607_(0.2F)
                .m_47609_(2.0F)
                .m_47611_(0.0F)
                .m_47603_(effects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
    }
    
    /**
     * Must run after createBiome. The surface builder is always passed on, but the loop only sees
     * the entries register has already put into CONFIGURED_FEATURES, and an empty map passes
     * nothing.
     */
    public static void init() {
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("layers", "gravel_wastelands"), SURFACE_BUILDER);
        // HashMap iteration order is unspecified, so the features are passed in no fixed order.
        CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
    }
    
    /**
     * Keyed by ResourceLocation, so a repeated name overwrites the earlier feature instead of
     * adding a second entry.
     */
    private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();
    
    /**
     * Returns its argument so a feature can be wrapped inline inside the m_47842_ calls.
     */
    private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
    	  CONFIGURED_FEATURES.put(new ResourceLocation("layers", name + "_gravel_wastelands"), configuredFeature);
    	  return configuredFeature;
    }

}
