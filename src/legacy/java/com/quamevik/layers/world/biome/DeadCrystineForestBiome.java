/*
 * Defines a mod element that builds one biome and registers it as layers:dead_crystine_forest. The
 * constructor attaches a handler to the mod event bus. When the biome registry event fires, the
 * handler puts together ambience, surface, features and mob spawns, then builds the biome. It
 * stores the result in the shared static field before registering it.
 */
package com.quamevik.layers.world.biome;

import com.quamevik.layers.LayersModElements;
import com.quamevik.layers.block.CoreStoneBlock;
import com.quamevik.layers.block.CrystalineDirtBlock;
import com.quamevik.layers.entity.CoreSpiritEntity;
import com.quamevik.layers.entity.CrystineSpiderEntity;
import com.quamevik.layers.entity.WanderingSoulEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LayersModElements.ModElement.Tag
public class DeadCrystineForestBiome extends LayersModElements.ModElement {

    /**
     * Stays null until the registry handler runs, and is then the registered instance that other
     * code can read.
     */
    public static Biome biome;


    /**
     * Handler registration happens here, so building this element is what enables the biome to be
     * registered later.
     */
    public DeadCrystineForestBiome(LayersModElements instance) {
        super(instance, 168);
        FMLJavaModLoadingContext.get().getModEventBus().register(new DeadCrystineForestBiome.BiomeRegisterHandler());
    }

    /**
     * Nothing is needed at common setup, because all the biome work happens in the registry event.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    // Builds and registers the biome once, when the biome registry event fires
    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(final RegistryEvent.Register<Biome> event) {
            // This null guard means the biome is built and registered only once, even if the
            // handler is called a second time.
            if (biome == null) {

                // Six ambience setters all receive the same value, and a single particle type is
                // added with a probability of 0.005.
                BiomeAmbience effects = (new BiomeAmbience.Builder().func_235239_a_(-3407872).func_235246_b_(-3407872)
                        .func_235248_c_(-3407872).func_242539_d(-3407872).func_242540_e(-3407872)
                        .func_242541_f(-3407872)
                        .func_235244_a_(
                                new ParticleEffectAmbience(ParticleTypes.field_239813_am_, 0.005F))
                        .func_235238_a_());

                // The block fields are dereferenced here, so they must be non-null before the
                // biome registry event fires, or this line throws.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
                        SurfaceBuilder.field_215396_G.func_242929_a(
                                new SurfaceBuilderConfig(CrystalineDirtBlock.block.func_176223_P(),
                                        CoreStoneBlock.block.func_176223_P(), CoreStoneBlock.block
                                        .func_176223_P())));
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);

                // Spawner arguments are the entity type, the weight, and the minimum and maximum
                // group size.
                MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
                mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT,
                        new MobSpawnInfo.Spawners(EntityType.field_200803_q, 20, 4, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
                        new MobSpawnInfo.Spawners(EntityType.field_200771_K, 100, 4, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT,
                        new MobSpawnInfo.Spawners(CoreSpiritEntity.entity, 1, 1, 1));
                // A weight of 50 with a group size of 1 to 2 means this spider spawns in ones or
                // twos. It is picked fifty times as often as the core spirit, which has a weight
                // of 1.
                mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT,
                        new MobSpawnInfo.Spawners(CrystineSpiderEntity.entity, 50, 1, 2));
                mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT,
                        new MobSpawnInfo.Spawners(WanderingSoulEntity.entity, 50, 1, 2));

                biome = new Biome.Builder()
                        .func_205415_a(Biome.RainType.NONE)
                        .func_205419_a(Biome.Category.NETHER)
                        .func_205421_a(0.10F)
                        .func_205420_b(0.2F)
                        .func_205414_c(2.0F)
                        .func_205417_d(0.0F)
                        .func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a())
                        .func_242455_a();

                // The registry name is set on the same object that the static field holds, so both
                // refer to one instance.
                event.getRegistry().register(biome.setRegistryName("layers:dead_crystine_forest"));
            }

        }

    }


}
