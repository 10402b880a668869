/*
 * A flying hostile mob: a flying move control and a flying path navigator carry it through the
 * air, m_20242_ is pinned to true, and fall damage and ground-contact handling are switched off.
 * It keeps the burnt spider's goals and melee reach, uses ghast sounds looked up by name, and gets
 * five attribute values from createAttributes.
 */
package com.quamevik.layers.entity;

import com.quamevik.layers.init.LayersModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A spirit drawn with the ghast model, and flying like one. Crawlers and the destroyest hunt it;
 * the broken lands spawn it.
 */
public class CoreSpiritEntity extends Monster {
	/**
	 * The packet's contents are ignored, and the entity type is always CORE_SPIRIT.
	 */
	public CoreSpiritEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LayersModEntities.CORE_SPIRIT, world);
	}

	public CoreSpiritEntity(EntityType<CoreSpiritEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		// Replaces the move control super set up with a flying one built with 10 and true; it
		// works with the FlyingPathNavigation from m_6037_, so paths planned through the air can
		// be followed.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// A ground navigator would plan paths along blocks, which the flying move control could
		// not use.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Same reach formula as the burnt spider: 4 + w * w for the target's m_20205_
				// value w, so w = 1 gives 5.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.death"));
	}

	// A flying spirit takes no fall damage
	@Override
	public boolean m_142535_(float fallDistanceIn, float multiplier, DamageSource source) {
		return false;
	}

	/**
	 * Left empty so that nothing the superclass does with the height, ground flag, state and
	 * position here runs for the spirit.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored and true is always passed up, so no caller can switch this
		// setting off.
		super.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Five values on the Mob.m_21552_ base: 0.3, 10, 0, 3 and 0.3; the last, for f_22280_, is one
	 * the burnt spider does not set.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}
}
