/*
 * Defines a hostile mob with a purple boss bar that fights back when hurt and hunts
 * CoreSpiritEntity instances. It keeps the inherited move control and navigation. Melee, stroll
 * and look goals go into f_21345_, and two targeting goals go into f_21346_. bossInfo gains
 * players in m_6457_ and loses them in m_6452_, while m_8024_ sets its progress to
 * m_21223_()/m_21233_(). m_6469_ rejects several damage sources before the superclass, m_7472_
 * adds a HEAT_CORE drop, and m_8107_ emits particles around the mob.
 */
package com.quamevik.layers.entity;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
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
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TheDestroyestEntity extends Monster {
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE,
			BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * The packet is ignored, and construction delegates with LayersModEntities.THE_DESTROYEST.
	 */
	public TheDestroyestEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LayersModEntities.THE_DESTROYEST, world);
	}

	public TheDestroyestEntity(EntityType<TheDestroyestEntity> type, Level world) {
		super(type, world);
		// Unlike MagmarEntity, this constructor sets f_21364_ to 25, does not call m_21530_, and
		// installs no flying control.
		this.f_21364_ = 25;
		this.m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			protected double m_6639_(LivingEntity entity) {
				// A target m_20205_ of 0.9 gives 4.0 + 0.81 = 4.81.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Both targeting goals share f_21346_. Priority 2 wins over 5, so retaliation after being
		// hurt takes precedence over choosing the nearest CoreSpiritEntity.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// The two false flags drop the sight and reach requirements for choosing a
		// CoreSpiritEntity.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, CoreSpiritEntity.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Adds one HEAT_CORE stack on every call, after the superclass drops.
		this.m_19983_(new ItemStack(LayersModBlocks.HEAT_CORE));
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call resolves the sound by name from ForgeRegistries, using ghast and creeper
		// sounds.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.scream"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Uses the same identity, m_19372_ and "witherSkull" checks as MagmarEntity.
		// DamageSource.f_19323_ is not rejected here, so it reaches super, and no hurt procedure
		// runs.
		if (source == DamageSource.f_19315_)
			return false;
		if (source.m_19372_())
			return false;
		if (source == DamageSource.f_19321_)
			return false;
		if (source == DamageSource.f_19320_)
			return false;
		if ((source.m_19385_()).equals("witherSkull"))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Values of 125 and 250 give a progress of 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = entity.f_19853_;
		for (int l = 0; l < 4; ++l) {
			// Spawns four f_123783_ particles per call at offsets in [0,1), with velocities in
			// [-0.25,0.25); a draw of 0.1 gives -0.2.
			double x0 = x + (this.f_19796_.nextFloat());
			double y0 = y + (this.f_19796_.nextFloat());
			double z0 = z + (this.f_19796_.nextFloat());
			double dx = (this.f_19796_.nextFloat() - 0.5D) * 0.5D;
			double dy = (this.f_19796_.nextFloat() - 0.5D) * 0.5D;
			double dz = (this.f_19796_.nextFloat() - 0.5D) * 0.5D;
			world.m_7106_(ParticleTypes.f_123783_, x0, y0, z0, dx, dy, dz);
		}
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets five attribute values on top of Mob.m_21552_ and returns the builder unbuilt.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22284_, 0.5);
		builder = builder.m_22268_(Attributes.f_22281_, 9);
		builder = builder.m_22268_(Attributes.f_22282_, 0.25);
		return builder;
	}
}
