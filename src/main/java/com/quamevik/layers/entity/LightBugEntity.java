/*
 * Defines a hostile glowing bug monster that spawns in three mod biomes and preys on burnt
 * spiders, crystal crawlers and cursed crawlers, as well as anything that hurts it. Forge's
 * biome-loading listener adds its spawn entries, init registers its ground placement rule, and
 * createAttributes supplies the four attributes it changes from the Mob defaults. Each update it
 * emits particles around itself, and on death it adds a perfected shinalight block to its drops.
 */
package com.quamevik.layers.entity;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LightBugEntity extends Monster {
    /**
     * Exact biome ids; hanging_gardens is shared with the crystal crawler, so the bug and one of
     * its targets can spawn there together.
     */
    private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(
            new ResourceLocation("layers:oasis"),
            new ResourceLocation("layers:oasis_jungle"),
            new ResourceLocation("layers:hanging_gardens")
    );

    /**
     * Adds a monster-category entry with weight 100 and group size 1 to 2 only when the loading
     * biome's name is in the set.
     */
    @SubscribeEvent
    public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
        if (SPAWN_BIOMES.contains(event.getName())) {
            event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(LayersModEntities.LIGHT_BUG, 100, 1, 2));
        }
    }

    /**
     * Discards the Forge spawn packet and delegates to the type constructor with the registered
     * LIGHT_BUG type.
     */
    public LightBugEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(LayersModEntities.LIGHT_BUG, world);
    }

    /**
     * Sets f_21364_ to 10, higher than the 7 both crawlers use, and calls m_21557_ with false.
     */
    public LightBugEntity(EntityType<LightBugEntity> type, Level world) {
        super(type, world);
        f_21364_ = 10;
        m_21557_(false);
    }

    /**
     * Returns Forge's spawning packet so clients build the bug through the message constructor.
     */
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Movement goals take numbers 1, 3 and 4 in f_21345_; f_21346_ holds retaliation at 2, then
     * the three prey types at 5, 6 and 7 in the order listed.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Returns 4.0 plus the square of the target's m_20205_ value, so a value of 0.5
                // gives 4.25.
                return 4.0 + entity.m_20205_() * entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // Burnt spiders are targeted with both flags false, while the two crawler targets below
        // pass true for both.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, BurntSpiderEntity.class, false, false));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, CrystalCrawlerEntity.class, true, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, CursedCrawlerEntity.class, true, true));

    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * The normal drops run first, then one PERFECTED_SHINALIGHT block item is added
     * unconditionally.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        this.m_19983_(new ItemStack(LayersModBlocks.PERFECTED_SHINALIGHT));
    }

    /**
     * Each sound id here resolves in the minecraft namespace to a silverfish sound, looked up in
     * the Forge registry on every call.
     */
    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // The step sound plays with the arguments 0.15 and 1 on each step callback.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.step")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));
    }

    /**
     * Spawns four f_123756_ particles per call at offsets in [0, 1) from x, y and z, each with a
     * velocity of (nextFloat - 0.5) * 0.5, within [-0.25, 0.25).
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        {
            double x = this.m_20185_();
            double y = this.m_20186_();
            double z = this.m_20189_();
            Entity entity = this;
            Level world = this.f_19853_;

            for (int l = 0; l < 4; ++l) {
                world.m_7106_(ParticleTypes.f_123756_, x + (double) this.f_19796_.nextFloat(), y + (double) this.f_19796_.nextFloat(), z + (double) this.f_19796_.nextFloat(), (double) ((this.f_19796_.nextFloat() - 0.5D) * 0.5D), (double) ((this.f_19796_.nextFloat() - 0.5D) * 0.5D), (double) ((this.f_19796_.nextFloat() - 0.5D) * 0.5D));
            }
        }
    }

    /**
     * Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, with peaceful difficulty
     * rejected before the Monster and Mob spawn checks are evaluated.
     */
    public static void init() {
        SpawnPlacements.m_21754_(LayersModEntities.LIGHT_BUG, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_33008_(world, pos, random) && Mob.m_21400_(entityType, world, reason, pos, random)));
    }

    /**
     * Sets only four attributes, to 0.3, 15, 0 and 6; f_22278_, which both crawlers set, is left
     * as the Mob base builder provides it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 15);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 6);
        return builder;
    }
}
