/*
 * Builds the Gargole biome and tags it as a nether biome in Forge's BiomeDictionary. createBiome
 * combines a vanilla crimson forest loop with the mod's own layers:gardens mood, additions and
 * music. It adds a noise-gated vegetation patch named layers:grass_gargole ahead of two default
 * feature sets and lists two vanilla monsters as spawns. init derives the biome's key from
 * LayersModBiomes.GARGOLE through BuiltinRegistries and tags it NETHER.
 */
package com.quamevik.layers.world.biome;

import com.quamevik.layers.init.LayersModBiomes;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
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
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraftforge.common.BiomeDictionary;

public class GargoleBiome {
    public static Biome createBiome() {
        // Only the looping sound is vanilla; mood, additions and music use the layers namespace.
        final BiomeSpecialEffects specialEffects =
                (new BiomeSpecialEffects.Builder())
                        .m_48019_(0xff990000)
                        .m_48034_(0xff000000)
                        .m_48037_(0xff000000)
                        .m_48040_(0xff990000)
                        .m_48043_(0xff000000)
                        .m_48045_(0xff990099)
                        .m_48023_(new SoundEvent(new ResourceLocation("ambient.crimson_forest.loop")))
                        .m_48027_(new AmbientMoodSettings(new SoundEvent(
                                new ResourceLocation("layers:gardens_mood")), 6000, 8, 2.0D))
                        .m_48025_(new AmbientAdditionsSettings(new SoundEvent(
                                new ResourceLocation("layers:gardens_additions")), 0.0111D))
                        .m_48021_(new Music(new SoundEvent(
                                new ResourceLocation("layers:gardens")), 12000, 24000, true))
                        .m_48018_();

        final BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder());
        // The modifiers apply in list order. The noise threshold gives 5 placement attempts where
        // the noise is below -0.8 and 4 elsewhere, so a spot at -0.9 gets 5. InSquarePlacement
        // then spreads each attempt inside the chunk, f_195354_ sets its height, and BiomeFilter
        // drops any position outside this biome.
        biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("layers:grass_gargole", VegetationFeatures.f_195182_,
                List.of(NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 4),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
        // The default feature sets are appended to the same builder after the grass patch, in this
        // order.
        BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);

        final MobSpawnSettings.Builder spawnInfo = new MobSpawnSettings.Builder();
        // Both monsters spawn alone, with group size 1 to 1. Of a total weight of 30, this entry
        // is picked about 5/30, near 17% of the time, and the next about 25/30, near 83%.
        spawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 5, 1, 1));
        spawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20567_, 25, 1, 1));


        return (new Biome.BiomeBuilder())
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.NETHER)
                .m_47609_(2.0F)
                .m_47611_(0.0F)
                .m_47603_(specialEffects)
                .m_47605_(spawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();

    }

    public static void init() {
        // The key pairs registry key f_122885_ with the id that BuiltinRegistries.f_123865_ gives
        // for GARGOLE. That id is what ties the NETHER tag to this biome.
        BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(LayersModBiomes.GARGOLE)),
                new BiomeDictionary.Type[]{BiomeDictionary.Type.NETHER});
    }
}
