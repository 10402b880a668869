/*
 * Builds a Biome for the oasis jungle and, in init, passes its static SURFACE_BUILDER to
 * Registry.m_122965_ under layers:oasis_jungle. createBiome feeds that same surface builder,
 * warped forest ambient sounds, two BiomeDefaultFeatures helpers and one ambient spawn entry into
 * the Biome builders. Its colors, surface blocks, spawns and climate values are identical to
 * OasisBiome, and only the sound ids and the id differ. No state other than SURFACE_BUILDER is
 * shared, so the two methods have no required order.
 */
package com.quamevik.layers.world.biome;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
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
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class OasisJungleBiome {
	
    /**
     * CRYSTALINE_DIRT is the top state and CORE_STONE fills the under and underwater slots. The
     * instance is distinct from OasisBiome's even though its configuration is equal.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(
            new SurfaceBuilderBaseConfiguration(LayersModBlocks.CRYSTALINE_DIRT.m_49966_(),
                    LayersModBlocks.CORE_STONE.m_49966_(),
                    LayersModBlocks.CORE_STONE.m_49966_()));

    /**
     * Returns a new Biome on each call without changing any static state.
     */
    public static Biome createBiome() {

        // The warped_forest ids carry no prefix, so they resolve in the minecraft namespace, while
        // the music is the layers:living_biomes sound shared with the other living biomes.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(0xc0d8ff)
                .m_48034_(0x3f76e4)
                .m_48037_(0x050533)
                .m_48040_(0x79a6ff)
                .m_48043_(0x9e814d)
                .m_48045_(0x90814d)
                .m_48023_(new SoundEvent(new ResourceLocation("ambient.warped_forest.loop")))
                .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.warped_forest.mood")), 6000, 8, 2.0D))
                .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.warped_forest.additions")), 0.0111D))
                .m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:living_biomes")), 12000, 24000, true))
                .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);
        
        // Both helpers extend this builder directly. The order matches OasisBiome and is the
        // reverse of GravelWastelandsBiome.
        BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
        // A single AMBIENT entry with weight 50 and groups of exactly one. It is the only entry
        // this class adds, so within its category here it is the only one to choose from.
        mobSpawnInfo.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 50, 1, 1));

        // The spawn and generation settings are finished here, after every addition above.
        // Category NONE matches OasisBiome.
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.NONE)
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
     * Only the surface builder is handed over under layers:oasis_jungle, because this class keeps
     * no configured-feature map.
     */
    public static void init() {
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("layers", "oasis_jungle"), SURFACE_BUILDER);
    }

}
