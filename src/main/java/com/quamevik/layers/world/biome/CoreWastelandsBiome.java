/*
 * Builds a biome that is surfaced entirely with CORE_STONE and registers the parts it needs in the
 * builtin registries. createBiome puts together the visual and sound effects, the generation
 * settings and the monster spawns. While doing so it passes its configured disk feature through
 * register, which records the feature in CONFIGURED_FEATURES. init then registers the shared
 * SURFACE_BUILDER and every recorded feature. This means createBiome has to run before init;
 * otherwise the map is empty and no feature is registered.
 */
package com.quamevik.layers.world.biome;

import com.google.common.collect.ImmutableList;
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
import net.minecraft.util.valueproviders.UniformInt;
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
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class CoreWastelandsBiome {

	/**
	 * A single shared instance: the biome built by createBiome and the registry entry made by init
	 * refer to the same object. All three block states, used as top, under and underwater
	 * material, are CORE_STONE's default state.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_()));

	public static Biome createBiome() {

        // Sound timing: the mood sound is tried every 6000 ticks, searching 8 blocks around the
        // player with a 2.0 offset. The additions sound has a 0.0111 chance per tick, about once
        // every 90 ticks (1 / 0.0111). The music waits 12000 to 24000 ticks, which is 10 to 20
        // minutes at 20 ticks a second, and may replace music already playing.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(12638463) //fog
                        .m_48034_(4159204) //water 
                        .m_48037_(329011) //water fog
                        .m_48040_(7972607) // sky
                        .m_48043_(10387789) //foliage
                        .m_48045_(9470285) //grass
                        .m_48023_(new SoundEvent(new ResourceLocation("ambient.nether_wastes.loop")))
                        .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.nether_wastes.mood")), 6000, 8, 2.0D))
                        .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.nether_wastes.additions")), 0.0111D))
                		.m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:dead_biomes")), 12000, 24000, true))
                        .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                .m_47851_(SURFACE_BUILDER);

        biomeGenerationSettings.m_47849_(StructureFeatures.f_127254_); //abandoned mineshaft

        // register files the feature under layers:disk_gravel_core_wastelands and returns the same
        // object, so the feature can be added to the builder inline. The disk's radius is picked
        // uniformly from 2 to 3, its half-height is 2, and it replaces only the target states in
        // the list, here CORE_STONE's default state given twice.
        biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION, register("disk_gravel", 
        		Feature.f_65781_.m_65815_(
                        new DiskConfiguration(
                                Blocks.f_49994_.m_49966_(), //gravel
                                UniformInt.m_146622_(2, 3),
                                2,
                                ImmutableList.of(LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_())
                        )
                ).m_7679_(Features.Decorators.f_127093_).m_64158_(4))); //4 disk gravel 

		 BiomeDefaultFeatures.m_126790_(biomeGenerationSettings); //caves
		 BiomeDefaultFeatures.m_126814_(biomeGenerationSettings); //ores

        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
        // Each spawn entry takes a weight, a minimum and a maximum group size. The four monster
        // weights sum to 180, so this entry wins a monster pick 100/180 of the time, about 56%, in
        // groups of 1 to 4.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20531_, 100, 1, 4)); //husk
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20500_, 10, 1, 1)); //slime
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 50, 1, 2)); //zombie villager
        // Weight 20 of 180, about 11%, with minimum and maximum both 1, so this entry always
        // spawns a single mob.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20525_, 20, 1, 1));
        
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.NETHER)
                .m_47593_(0.1f)
                .m_47607_(2.0F)
                .m_47609_(2.0F)
                .m_47611_(0.0F)
                .m_47603_(effects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
	}


	/**
	 * Run this only after createBiome, because before that CONFIGURED_FEATURES holds nothing and
	 * the loop registers nothing. The surface builder goes into the surface-builder registry under
	 * layers:core_wastelands.
	 */
	public static void init() {
		//puts the biome's surface builder into vanilla's builtin registries
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("layers", "core_wastelands"), SURFACE_BUILDER);
		// Each feature is registered under the exact key that register built for it, that is, the
		// name plus the _core_wastelands suffix.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
	}
	
	/**
	 * Filled only by register. Although it is declared after the methods, it is initialized when
	 * the class loads, before any static method can be called from outside. Keys are unique, so
	 * storing the same name again, for example by calling createBiome a second time, replaces the
	 * earlier feature object with the new one.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * Builds the key from the layers namespace and the name plus this biome's suffix, so
	 * "disk_gravel" becomes layers:disk_gravel_core_wastelands. It then hands back its argument
	 * unchanged.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("layers", name + "_core_wastelands"), configuredFeature);
		return configuredFeature;
	}
}
