/*
 * Builds a biome with a vanilla block on top of CORE_STONE, a structure feature, three vegetation
 * features and three monster spawn entries. Each vegetation feature goes through register, which
 * stores it in CONFIGURED_FEATURES under a key with the _gravel_deadlands suffix. init later
 * registers the shared SURFACE_BUILDER and every stored feature. init therefore needs createBiome
 * to have run first; otherwise the map is empty and only the surface builder is registered.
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

public class GravelDeadlandsBiome {

	/**
	 * The top material is a vanilla block's default state, and the under and underwater materials
	 * are CORE_STONE's default state.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_49994_.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_()));

	public static Biome createBiome() {

		// The mood sound is tried every 6000 ticks within 8 blocks with a 2.0 offset, and the
		// additions sound has a 0.0111 chance per tick, roughly once every 90 ticks. The music
		// waits 12000 to 24000 ticks and may replace music already playing.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(0xFF333333) //fog
                        .m_48034_(0xFF000000) //water 
                        .m_48037_(0xFF333333) //water fog
                        .m_48040_(0xFF333333) // sky
                        .m_48043_(0xFF000000) //foliage
                        .m_48045_(0xFF333333) //grass
                        .m_48023_(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.loop")))
                        .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.mood")), 6000, 8, 2.0D))
                        .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.additions")), 0.0111D))
                		.m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:dead_biomes")), 12000, 24000, true))
                        .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                .m_47851_(SURFACE_BUILDER);

        biomeGenerationSettings.m_47849_(StructureFeatures.f_127254_); //abandoned mineshaft


        // Stored under layers:flower_gravel_deadlands. register returns the same feature object,
        // so it is both kept for init and added to the builder by this one call.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("flower", Feature.f_65761_.m_65815_(Features.Configs.f_127069_).m_7679_(Features.Decorators.f_127090_).m_7679_(Features.Decorators.f_127091_).m_64158_(4)));
        // Stored under layers:brown_mushroom_gravel_deadlands. The patch places the default state
        // of a single block through a SimpleStateProvider.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("brown_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50072_.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(3).m_67995_().m_68003_())));
        // Stored under layers:red_mushroom_gravel_deadlands. It is built the same way as the
        // previous patch and differs only in the block whose state it places.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("red_mushroom", Feature.f_65763_.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(new SimpleStateProvider(Blocks.f_50073_.m_49966_()), SimpleBlockPlacer.f_67529_).m_67991_(3).m_67995_().m_68003_())));

		 BiomeDefaultFeatures.m_126814_(biomeGenerationSettings); //ores
		 BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);

        // The three monster weights 100, 100 and 50 sum to 250, so each of the first two entries
        // is chosen 40% of the time and the third 20%. Minimum and maximum are 4 in every entry,
        // so each group is exactly 4 mobs.
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20497_, 100, 4, 4));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 100, 4, 4));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20523_, 50, 4, 4));
        
        
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.NETHER)
                .m_47593_(0.1f)
                .m_47607_(0.2f)
                .m_47609_(2.0f)
                .m_47611_(0.0f)
                .m_47603_(effects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
	}


	/**
	 * Call this only after createBiome has filled CONFIGURED_FEATURES. The surface builder is
	 * registered under layers:gravel_deadlands regardless of the order.
	 */
	public static void init() {
		//puts the biome's surface builder into vanilla's builtin registries
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("layers", "gravel_deadlands"), SURFACE_BUILDER);
		// Registers all three stored features, each under the key register built, for example
		// layers:flower_gravel_deadlands.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
	}
	
	/**
	 * Filled only by register. It is initialized when the class loads, before any outside call to
	 * a static method. A repeated name replaces the earlier feature, so calling createBiome twice
	 * leaves the newest objects in the map.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * Appends _gravel_deadlands to the name in the layers namespace, so "red_mushroom" becomes
	 * layers:red_mushroom_gravel_deadlands. It returns the feature unchanged so the call can sit
	 * inline inside the builder call.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("layers", name + "_gravel_deadlands"), configuredFeature);
		return configuredFeature;
	}
}
