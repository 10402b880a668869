/*
 * Defines the core_grasslands biome: its surface, Nether ambience, mushroom and gravel decoration,
 * a structure, and monster spawns. createBiome() builds the Biome and, through register(), records
 * five configured features in CONFIGURED_FEATURES under names ending in _core_grasslands. init()
 * registers SURFACE_BUILDER and whatever features have been recorded by then, so createBiome()
 * must run first for the five features to be registered. The suffix keeps these keys apart from
 * BurntForestBiome's: both define disk_gravel, but the keys end in _core_grasslands here and
 * _burnt_forest there.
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
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class CoreGrasslandsBiome {
	/**
	 * Created once at class load with CRYSTALINE_DIRT followed by CORE_STONE twice; the same
	 * instance serves createBiome() and init().
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(
			new SurfaceBuilderBaseConfiguration(LayersModBlocks.CRYSTALINE_DIRT.m_49966_(),
					LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_()));

	public static Biome createBiome() {
		// Same colour values, music and mood numbers as BurntForestBiome, but the three ambient
		// sounds use the nether_wastes names.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(12638463).m_48034_(4159204)
				.m_48037_(329011).m_48040_(7972607).m_48043_(10387789).m_48045_(9470285)
				.m_48023_(new SoundEvent(new ResourceLocation("ambient.nether_wastes.loop")))
				.m_48027_(new AmbientMoodSettings(
						new SoundEvent(new ResourceLocation("ambient.nether_wastes.mood")), 6000, 8, 2.0))
				.m_48025_(new AmbientAdditionsSettings(
						new SoundEvent(new ResourceLocation("ambient.nether_wastes.additions")), 0.0111))
				.m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:dead_biomes")), 12000, 24000,
						true))
				.m_48018_();
		// The generation builder starts from this class's own SURFACE_BUILDER.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.m_47851_(SURFACE_BUILDER);
		// The structure feature f_127254_ is added directly rather than through register(), so
		// init() never registers it.
		biomeGenerationSettings.m_47849_(StructureFeatures.f_127254_);
		// A random patch of one block state placed by SimpleBlockPlacer; m_67991_(2) and
		// m_67995_() are set on the builder before m_68003_() builds it. It is recorded as
		// layers:brown_mushroom_core_grasslands.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("brown_mushroom",
						Feature.f_65763_
								.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
										new SimpleStateProvider(Blocks.f_50072_.m_49966_()),
										SimpleBlockPlacer.f_67529_).m_67991_(2).m_67995_().m_68003_())));
		// Identical to the patch above except for the block, f_50073_; its key becomes
		// layers:red_mushroom_core_grasslands.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("red_mushroom",
						Feature.f_65763_
								.m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
										new SimpleStateProvider(Blocks.f_50073_.m_49966_()),
										SimpleBlockPlacer.f_67529_).m_67991_(2).m_67995_().m_68003_())));
		// Takes two state providers and the value 8. The first state has f_54131_ true and
		// f_54132_ false; the second has both false.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("brown_mushroom_huge",
						Feature.f_65772_.m_65815_(
								new HugeMushroomFeatureConfiguration(
										new SimpleStateProvider(Blocks.f_50180_.m_49966_()
												.m_61124_(HugeMushroomBlock.f_54131_, Boolean.valueOf(true))
												.m_61124_(HugeMushroomBlock.f_54132_, Boolean.valueOf(false))),
										new SimpleStateProvider(Blocks.f_50182_.m_49966_()
												.m_61124_(HugeMushroomBlock.f_54131_, Boolean.valueOf(false))
												.m_61124_(HugeMushroomBlock.f_54132_, Boolean.valueOf(false))),
										8))));
		// Unlike the brown variant, it uses Feature.f_65771_, and its first state sets only
		// f_54132_ to false, leaving f_54131_ at the block's default.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("red_mushroom_huge",
						Feature.f_65771_.m_65815_(
								new HugeMushroomFeatureConfiguration(
										new SimpleStateProvider(Blocks.f_50181_.m_49966_()
												.m_61124_(HugeMushroomBlock.f_54132_, Boolean.valueOf(false))),
										new SimpleStateProvider(Blocks.f_50182_.m_49966_()
												.m_61124_(HugeMushroomBlock.f_54131_, Boolean.valueOf(false))
												.m_61124_(HugeMushroomBlock.f_54132_, Boolean.valueOf(false))),
										8))));
		// Same disk as in BurntForestBiome, except that it replaces CRYSTALINE_DIRT instead of
		// ASH_BLOCK and uses m_64158_(4) instead of 8.
		biomeGenerationSettings.m_47842_(GenerationStep.Decoration.VEGETAL_DECORATION,
				register("disk_gravel",
						Feature.f_65781_.m_65815_(new DiskConfiguration(Blocks.f_49994_.m_49966_(),
								UniformInt.m_146622_(2, 3), 2,
								ImmutableList.of(LayersModBlocks.CRYSTALINE_DIRT.m_49966_(),
										LayersModBlocks.CORE_STONE.m_49966_())))
								.m_7679_(Features.Decorators.f_127093_).m_64158_(4)));
		// The default helpers append after the five recorded features, on the same builder.
		BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		// m_48367_() is applied before any monster entry is added, as in BurntForestBiome.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		// Weights 100, 10 and 50 sum to 160, so this type takes 100 of 160 (62.5%) of monster
		// picks, in groups of 1 to 4; the other two always spawn singly.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20531_, 100, 1, 4));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20500_, 10, 1, 1));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20525_, 50, 1, 1));
		// Differs from the burnt forest in precipitation NONE, category NETHER and the floats 0.1,
		// 2.0, 2.0 and 0.0.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.NETHER)
				.m_47593_(0.1F).m_47607_(2.0F).m_47609_(2.0F).m_47611_(0.0F).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * The surface builder is registered as layers:core_grasslands, while each feature key keeps
	 * the _core_grasslands suffix from register().
	 */
	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_,
				new ResourceLocation("layers", "core_grasslands"), SURFACE_BUILDER);
		// Only the features recorded before this call are registered, and the HashMap's
		// unspecified order does not matter because each key is distinct.
		CONFIGURED_FEATURES.forEach((resourceLocation, configuredFeature) -> Registry
				.m_122965_(BuiltinRegistries.f_123861_, resourceLocation, configuredFeature));
	}

	/**
	 * Static fields are set at class load, before any static method runs; once createBiome() has
	 * run, this map holds five entries.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new HashMap<>();

	/**
	 * put() replaces an entry with the same key, and returning the feature lets the call sit
	 * inline in m_47842_.
	 */
	private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> configuredFeature) {
		CONFIGURED_FEATURES.put(new ResourceLocation("layers", name + "_core_grasslands"), configuredFeature);
		return configuredFeature;
	}
}
