/*
 * Defines a hostile crawler monster and hooks it into world spawning: a Forge biome-loading
 * listener adds it to three mod biomes, init registers its ground spawn rule, and createAttributes
 * supplies its base attribute builder. Each instance can be lured with crystaline dust, hunts core
 * spirits, shrugs off arrows and two specific damage sources, and drops an energy plant block on
 * death. The listener, init and both constructors all refer to LayersModEntities.CRYSTAL_CRAWLER.
 */
package com.quamevik.layers.entity;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.init.LayersModItems;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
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
public class CrystalCrawlerEntity extends Monster {
    /**
     * Biome ids are matched exactly against each loading biome's name; any biome not listed here
     * gets no crawler spawns from this class.
     */
    private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(
            new ResourceLocation("layers:hanging_gardens"),
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:crystine_forest")
    );

    /**
     * Runs once per biome as it loads; for a listed biome it appends a monster-category entry with
     * weight 100 and group size 1 to 2, leaving the biome's existing entries in place.
     */
    @SubscribeEvent
    public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
        if (SPAWN_BIOMES.contains(event.getName())) {
            event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(LayersModEntities.CRYSTAL_CRAWLER, 100, 1, 2));
        }
    }

    /**
     * Used when the entity is built from a Forge spawn message; the packet is not read, so the
     * instance starts in the same state as one made by the type constructor.
     */
    public CrystalCrawlerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(LayersModEntities.CRYSTAL_CRAWLER, world);
    }

    /**
     * Every new instance gets f_21364_ set to 7 and m_21557_ called with false before any goal
     * runs.
     */
    public CrystalCrawlerEntity(EntityType<CrystalCrawlerEntity> type, Level world) {
        super(type, world);
        f_21364_ = 7;
        m_21557_(false);
    }

    /**
     * Returns Forge's entity spawning packet, so clients receive this modded entity through the
     * PlayMessages.SpawnEntity route served by the other constructor.
     */
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Calls the superclass first, then adds movement goals to f_21345_ and targeting goals to
     * f_21346_; the numbers 1 to 6 form one sequence across both, with the tempt goal placed ahead
     * of the melee attack.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Moves at speed 2.5 toward a holder of the ingredient built from the single item
        // CRYSTALINE_DUST.
        this.f_21345_.m_25352_(1, new TemptGoal(this, 2.5, Ingredient.m_43929_(LayersModItems.CRYSTALINE_DUST), false));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return 4.0 + entity.m_20205_() * entity.m_20205_();
            }
        });
        // Retaliates against whatever hurt it; m_26044_ is applied to the goal before it is
        // registered.
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, CoreSpiritEntity.class, false, false));

    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * After the standard drops, adds one ENERGY_PLANT block item whatever the looting level or
     * recent-hit flag.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        this.m_19983_(new ItemStack(LayersModBlocks.ENERGY_PLANT));
    }

    /**
     * Ids with no namespace resolve to the minecraft namespace, so each call looks up a vanilla
     * enderman or endermite sound in the Forge sound registry.
     */
    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient"));
    }
    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.step")), 0.15f, 1);
    }
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.death"));
    }

    /**
     * Damage whose m_7640_ entity is any AbstractArrow, or that is one of the two shared
     * DamageSource constants compared by reference, returns false without reaching the superclass;
     * everything else goes to the normal handler.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_7640_() instanceof AbstractArrow)
            return false;
        if (source == DamageSource.f_19315_)
            return false;
        if (source == DamageSource.f_19321_)
            return false;
        return super.m_6469_(source, amount);
    }

    /**
     * Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the predicate checks difficulty
     * first, so on peaceful the Monster and Mob checks are skipped and the spawn is refused.
     */
    public static void init() {
        SpawnPlacements.m_21754_(LayersModEntities.CRYSTAL_CRAWLER, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_33008_(world, pos, random) && Mob.m_21400_(entityType, world, reason, pos, random)));
    }

    /**
     * Starts from the Mob base builder and sets five attributes to 0.3, 25, 2.5, 3 and 0.2; each
     * m_22268_ result is reassigned, so the returned builder carries all five.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 25);
        builder = builder.m_22268_(Attributes.f_22284_, 2.5);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22278_, 0.2);
        return builder;
    }
}
