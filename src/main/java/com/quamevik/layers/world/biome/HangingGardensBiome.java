/*
 * Builds a Biome for the hanging gardens from effects, generation and spawn builders that use the
 * static SURFACE_BUILDER. init separately passes that surface builder to Registry.m_122965_ under
 * layers:hanging_gardens. It adds nothing beyond the two BiomeDefaultFeatures helpers, and unlike
 * GravelWastelandsBiome it keeps no feature map, so createBiome and init can run in either order.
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

public class HangingGardensBiome {
	
    /**
     * GARDEN_GRASS is the top state and CORE_STONE is both the under and the underwater state. The
     * one instance is shared by createBiome and init.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(
            new SurfaceBuilderBaseConfiguration(LayersModBlocks.GARDEN_GRASS.m_49966_(),
                    LayersModBlocks.CORE_STONE.m_49966_(),
                    LayersModBlocks.CORE_STONE.m_49966_()));

    /**
     * Returns a new Biome on each call, and nothing in it depends on init having run.
     */
    public static Biome createBiome() {

        // The unprefixed sound ids resolve in the minecraft namespace. The mood and additions
        // slots both use block.amethyst_block.chime, and the music layers:living_biomes is shared
        // with both oasis biomes.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(0xff0066cc)
                .m_48034_(0xff000000)
                .m_48037_(0xff006699)
                .m_48040_(0xff0066cc)
                .m_48043_(0xff0033cc)
                .m_48045_(0xff0033cc)
                .m_48023_(new SoundEvent(new ResourceLocation("ambient.underwater.loop.additions.ultra_rare")))
                .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("block.amethyst_block.chime")), 6000, 8, 2.0D))
                .m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("block.amethyst_block.chime")), 0.0111D))
                .m_48021_(new Music(new SoundEvent(new ResourceLocation("layers:living_biomes")), 12000, 24000, true))
                .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);

        // Both helpers change the builder passed to them. The order here is the reverse of the one
        // in GravelWastelandsBiome.
        BiomeDefaultFeatures.m_126790_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
        // Weights 5, 10 and 25, each in groups of exactly one. Among these three the last is
        // chosen 25 out of 40 times and the first 5 out of 40.
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 5, 1, 1));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20500_, 10, 1, 1));
        mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20567_, 25, 1, 1));

        // Precipitation is NONE and the category is NETHER. The four float values match those of
        // the other three biomes.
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
     * Only the surface builder is passed on, because this class records no configured features.
     */
    public static void init() {
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("layers", "hanging_gardens"), SURFACE_BUILDER);
    }

}
