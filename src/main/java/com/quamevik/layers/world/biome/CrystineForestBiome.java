/*
 * Builds a biome whose surface is CRYSTALINE_DIRT over CORE_STONE, with crimson-forest ambient
 * sounds, an ambient particle effect and three spawn entries. createBiome returns a new Biome on
 * each call and reuses the single static SURFACE_BUILDER. init registers that surface builder in
 * the builtin registry. No configured features are recorded here, so init registers nothing else
 * and does not depend on createBiome having run.
 */
package com.quamevik.layers.world.biome;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class CrystineForestBiome {

	/**
	 * The top material is CRYSTALINE_DIRT's default state, while the under and underwater
	 * materials are CORE_STONE's default state.
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(LayersModBlocks.CRYSTALINE_DIRT.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_(), LayersModBlocks.CORE_STONE.m_49966_()));

	public static Biome createBiome() {


		// Every colour setting gets the same value. The mood sound is tried every 6000 ticks
		// within 8 blocks, and the additions sound has a 0.0111 chance per tick, about once every
		// 90 ticks. The particle appears with probability 0.005, and the music waits 12000 to
		// 24000 ticks between plays.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                        .m_48019_(0xFFCC0000) //fog
                        .m_48034_(0xFFCC0000) //water 
                        .m_48037_(0xFFCC0000) //water fog
                        .m_48040_(0xFFCC0000) // sky
                        .m_48043_(0xFFCC0000) //foliage
                        .m_48045_(0xFFCC0000) //grass
                        .m_48023_(new SoundEvent(new ResourceLocation("ambient.crimson_forest.loop")))
                        .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.mood")), 6000, 8, 2.0D))
                        .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.crimson_forest.additions")), 0.0111D))
                		.m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:living_biomes")), 12000, 24000, true))
                		.m_48029_(new AmbientParticleSettings(ParticleTypes.f_123783_, 0.005F))
                        .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                .m_47851_(SURFACE_BUILDER);



		 BiomeDefaultFeatures.m_126790_(biomeGenerationSettings); //caves
		 BiomeDefaultFeatures.m_126814_(biomeGenerationSettings); //ores
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
        
        
        // This is the only AMBIENT entry, so it takes every ambient pick, always as a single mob.
        mobSpawnInfo.m_48376_(MobCategory.AMBIENT,new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 50, 1, 1)); //bat  
        // The monster weights 100 and 10 sum to 110, so this entry is picked about 91% of the time
        // (100/110), always in groups of exactly 4.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20468_, 100, 4, 4)); //enderman  
        // Weight 10 of 110, about 9%, and always one mob per group.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER,new MobSpawnSettings.SpawnerData(EntityType.f_20500_, 10, 1, 1)); //slime  
        
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE) //precipitation
                .m_47595_(Biome.BiomeCategory.NETHER) //biomeCategory
                .m_47593_(0.1f) //depth
                .m_47607_(0.2f) //scale
                .m_47609_(2.0f) //temperature
                .m_47611_(0.0f) //downfall
                .m_47603_(effects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
	}



	/**
	 * Registers under layers:crystine_forest. The registered object is the same surface builder
	 * that createBiome attaches to the biome.
	 */
	public static void init() {
		//puts the biome's surface builder into vanilla's builtin registries
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("layers", "crystine_forest"), SURFACE_BUILDER);
	}

}
