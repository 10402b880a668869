/*
 * Defines a hostile crawler monster that spawns in five mod biomes, fights core spirits and
 * anything that hurts it, and trails particles around itself. Spawning runs through the Forge
 * biome-loading listener, which adds weighted spawn entries, and through init, which registers the
 * ground placement rule. createAttributes supplies the base stats, and on death the crawler adds a
 * cursed soul to its drops. Unlike the crystal crawler, it has no tempt goal and no damage
 * exemptions.
 */
package com.quamevik.layers.entity;

import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.init.LayersModItems;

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
public class CursedCrawlerEntity extends Monster {
    /**
     * Exact biome ids checked against each loading biome; two of them are also crystal crawler
     * biomes, so both crawlers can spawn there.
     */
    private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(
            new ResourceLocation("layers:gravel_wastelands"),
            new ResourceLocation("layers:crystine_flower_forest"),
            new ResourceLocation("layers:burnt_forest"),
            new ResourceLocation("layers:crystine_forest"),
            new ResourceLocation("layers:gravel_deadlands")
    );

    /**
     * For a listed biome, appends a monster-category spawn entry with weight 100 and group size 1
     * to 2; other biomes are left unchanged.
     */
    @SubscribeEvent
    public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
        if (SPAWN_BIOMES.contains(event.getName())) {
            event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(LayersModEntities.CURSED_CRAWLER, 100, 1, 2));
        }
    }

    /**
     * Built from a Forge spawn message; the packet contents are ignored, and construction defers
     * to the type constructor with the registered CURSED_CRAWLER type.
     */
    public CursedCrawlerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(LayersModEntities.CURSED_CRAWLER, world);
    }

    /**
     * Like the crystal crawler, every instance sets f_21364_ to 7 and calls m_21557_ with false.
     */
    public CursedCrawlerEntity(EntityType<CursedCrawlerEntity> type, Level world) {
        super(type, world);
        f_21364_ = 7;
        m_21557_(false);
    }

    /**
     * Forge's spawning packet lets clients create this modded entity through the message
     * constructor above.
     */
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Melee attack takes number 1 in f_21345_, retaliation takes 2 in f_21346_ without the
     * m_26044_ call the crystal crawler uses, and core spirits become targets at 5.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return 4.0 + entity.m_20205_() * entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, CoreSpiritEntity.class, false, false));

    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Runs the normal drop logic, then adds one CURSED_SOUL item regardless of looting or how the
     * kill happened.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        this.m_19983_(new ItemStack(LayersModItems.CURSED_SOUL));
    }
    /**
     * These ids carry no namespace, so they resolve to minecraft sounds; this one reuses the
     * strider hurt id as the ambient sound.
     */
    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.strider.hurt"));
    }
    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Looked up fresh from the registry on every step and played with the arguments 0.15 and
        // 1.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.strider.step_lava")), 0.15f, 1);
    }
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.strider.death"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
    }
    /**
     * After the superclass update, each call emits four f_123746_ particles: positions add
     * nextFloat values in [0, 1) to x, y and z, so the cloud sits only on the positive side of the
     * position, and each velocity is (r - 0.5) * 0.5, within [-0.25, 0.25); r = 0.9 gives 0.2.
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
                world.m_7106_(ParticleTypes.f_123746_, x + (double) this.f_19796_.nextFloat(), y + (double) this.f_19796_.nextFloat(), z + (double) this.f_19796_.nextFloat(), (double) ((this.f_19796_.nextFloat() - 0.5D) * 0.5D), (double) ((this.f_19796_.nextFloat() - 0.5D) * 0.5D), (double) ((this.f_19796_.nextFloat() - 0.5D) * 0.5D));
            }
        }
    }

    /**
     * Spawn rule: ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, refused on peaceful
     * before the Monster and Mob checks run, and otherwise allowed only if both checks pass.
     */
    public static void init() {
        SpawnPlacements.m_21754_(LayersModEntities.CURSED_CRAWLER, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_33008_(world, pos, random) && Mob.m_21400_(entityType, world, reason, pos, random)));
    }

    /**
     * Same five attribute values as the crystal crawler except the second, which is 20 instead of
     * 25.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 2.5);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22278_, 0.2);
        return builder;
    }
}
