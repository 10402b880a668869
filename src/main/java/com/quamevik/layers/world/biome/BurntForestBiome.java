/*
 * Defines the burnt_forest biome's surface, sounds, decoration and monster spawns. createBiome()
 * builds the Biome, and along the way it calls register(), which records the gravel disk feature
 * in CONFIGURED_FEATURES. init() registers SURFACE_BUILDER and every recorded feature into the
 * builtin registries. For the disk feature to be registered, createBiome() must therefore run
 * before init(); if init() runs first, only the surface builder is registered.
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

public class BurntForestBiome {
	/**
	 * Built once at class load from three block states, ASH_BLOCK followed by CORE_STONE twice;
	 * the same instance is used by createBiome() and registered by init().
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(
			new SurfaceBuilderBaseConfiguration(LayersModBlocks.ASH_BLOCK.m_49966_(),
					LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_()));

	public static Biome createBiome() {
		// The ambient loop, mood and additions sounds are built from the soul_sand_valley resource
		// names. The music uses layers:dead_biomes with the values 12000, 24000 and true. The
		// builder is finished by m_48018_().
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(12638463).m_48034_(4159204)
				.m_48037_(329011).m_48040_(7972607).m_48043_(10387789).m_48045_(9470285)
				.m_48023_(new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.loop")))
				.m_48027_(new AmbientMoodSettings(
						new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.mood")), 6000, 8, 2.0))
				.m_48025_(new AmbientAdditionsSettings(
						new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.additions")), 0.0111))
				.m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:dead_biomes")), 12000, 24000,
						true))
				.m_48018_();
		// The generation builder starts from SURFACE_BUILDER, so the surface blocks come from the
		// field above.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.m_47851_(SURFACE_BUILDER);
		// register() stores this disk under layers:disk_gravel_burnt_forest and returns it
		// unchanged, so one object is both queued for registration and added to
		// VEGETAL_DECORATION. Its radius is a UniformInt from 2 to 3 inclusive, its half height is
		// 2, and it replaces only ASH_BLOCK or CORE_STONE. m_64158_(8) is applied after the
		// f_127093_ decorator.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("disk_gravel",
						Feature.f_65781_
								.m_65815_(
										new DiskConfiguration(Blocks.f_49994_.m_49966_(),
												UniformInt.m_146622_(2, 3), 2,
												ImmutableList.of(LayersModBlocks.ASH_BLOCK.m_49966_(),
														LayersModBlocks.CORE_STONE.m_49966_())))
								.m_7679_(Features.Decorators.f_127093_).m_64158_(8)));
		// These two helpers add their defaults to the same builder after the disk has been added.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		// m_48367_() is applied to the fresh builder before the monster entries are added.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		// The arguments are weight, then minimum and maximum group size. At weight 100 against the
		// single-spawn entry's 50, this type is picked for 100 of 150, about two thirds of monster
		// picks, in groups of 1 to 3.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20554_, 100, 1, 3));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20567_, 50, 1, 1));
		// The biome is assembled last because it takes the finished effects plus the spawn and
		// generation settings built by m_48381_() and m_47831_(). It sets RAIN, category NONE and
		// the floats 0.1, 0.2, 0.5 and 0.5.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE)
				.m_47593_(0.1F).m_47607_(0.2F).m_47609_(0.5F).m_47611_(0.5F).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Everything is registered under the layers namespace: the surface builder as burnt_forest,
	 * and each feature as its name plus _burnt_forest.
	 */
	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_,
				new ResourceLocation("layers", "burnt_forest"), SURFACE_BUILDER);
		// The HashMap's iteration order is unspecified, which is harmless here because each entry
		// is registered under its own key; only features recorded before this call are registered.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry
				.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
	}

	/**
	 * Although it is declared below the methods, this static field is initialized when the class
	 * loads, before any of its static methods can run, so register() never sees it as null.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * HashMap.put replaces an entry with the same key, so reusing a name keeps only the last
	 * feature. The feature is returned so the call can sit inside the m_47842_ argument.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("layers", name + "_burnt_forest"), configuredFeature);
		return configuredFeature;
	}
}
