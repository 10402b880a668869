/*
 * Builds the Broken Lands biome as a single Biome value from three parts. These are special
 * effects using soul sand valley and basalt deltas sounds, generation settings filled by one
 * BiomeDefaultFeatures helper, and a spawn list whose only entry is CORE_SPIRIT. Each call to
 * createBiome builds a new Biome.
 */
package com.quamevik.layers.world.biome;

import com.quamevik.layers.init.LayersModEntities;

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

public class BrokenLandsBiome {
    public static Biome createBiome() {
        // AmbientMoodSettings takes the mood sound, a 6000 tick delay, a block search extent of 8
        // and a sound offset of 2.0. Music plays at a random delay from 12000 to 24000 ticks, and
        // true lets it replace music already playing.
        final BiomeSpecialEffects specialEffects = (new BiomeSpecialEffects.Builder()).m_48019_(0xff990000).m_48034_(0xff333333).m_48037_(0xff000000).m_48040_(0xff990000).m_48043_(0xffcc00cc).m_48045_(0xff990033).m_48023_(new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.loop"))).m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.mood")), 6000, 8, 2.0D)).m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("ambient.basalt_deltas.additions")), 0.0111D)).m_48021_(new Music(new SoundEvent(new ResourceLocation("music.nether.soul_sand_valley")), 12000, 24000, true)).m_48018_();
        final BiomeGenerationSettings.Builder generationSettings = (new BiomeGenerationSettings.Builder());
        BiomeDefaultFeatures.m_194720_(generationSettings);

        final MobSpawnSettings.Builder spawnInfo = new MobSpawnSettings.Builder();
        // Weight 100, groups of 2 to 3; as the only MONSTER entry, CORE_SPIRIT is the only monster
        // this list can pick.
        spawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(LayersModEntities.CORE_SPIRIT, 100, 2, 3));

        // Both builders are finished inline here, so every feature and spawn entry must be added
        // before this line.
        final Biome ret = (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.NETHER).m_47609_(2.0F).m_47611_(0.0F).m_47603_(specialEffects).m_47605_(spawnInfo.m_48381_()).m_47601_(generationSettings.m_47831_()).m_47592_();

        return ret;
    }

    public static void init() {
    }
}
