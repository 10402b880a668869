/*
 * Defines a flying hostile mob with a purple boss bar. Its constructor installs a
 * FlyingMoveControl and m_6037_ supplies a FlyingPathNavigation. The goals added in m_8099_ steer
 * that control directly: a custom chase goal aims it at the target's center, and the stroll goal
 * picks points up to 16 blocks away on every axis. m_6075_ runs CrystineToLavaProcedure at the
 * mob's position, m_8107_ re-forces m_20242_(true) and spawns particles, and m_8024_ copies
 * m_21223_()/m_21233_() into bossInfo. m_6469_ runs MagmarEntityIsHurtProcedure first and then
 * filters several damage sources before reaching the superclass.
 */
package com.quamevik.layers.entity;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.procedures.MagmarEntityIsHurtProcedure;
import com.quamevik.layers.procedures.CrystineToLavaProcedure;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class MagmarEntity extends Monster {
	/**
	 * Players join this bar through m_6457_ and leave it through m_6452_, and m_8024_ keeps its
	 * progress in step with the mob.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE,
			BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * The packet is ignored, and construction delegates with the registered
	 * LayersModEntities.MAGMAR type.
	 */
	public MagmarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LayersModEntities.MAGMAR, world);
	}

	public MagmarEntity(EntityType<MagmarEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
		// Assigned after super, so the chase goal's m_6849_ calls and m_24995_ checks act on this
		// flying control.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Flies straight at the current target and attacks on contact
		this.f_21345_.m_25352_(1, new Goal() {
			{
				// Declaring MOVE lets the goal selector keep this goal from running at the same
				// time as other MOVE goals, such as the stroll below.
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				// Starts only when there is a target and m_24995_ reports false. m_8045_ then
				// continues only while m_24995_ reports true and the target is non-null and passes
				// m_6084_.
				if (MagmarEntity.this.m_5448_() != null && !MagmarEntity.this.m_21566_().m_24995_())
					return true;
				return false;
			}

			@Override
			public boolean m_8045_() {
				return MagmarEntity.this.m_21566_().m_24995_() && MagmarEntity.this.m_5448_() != null
						&& MagmarEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity target = MagmarEntity.this.m_5448_();
				// m_20299_(1.0f) gives the aim point, and 5.0 is passed as the speed.
				Vec3 targetCenter = target.m_20299_(1.0f);
				MagmarEntity.this.f_21342_.m_6849_(targetCenter.f_82479_, targetCenter.f_82480_, targetCenter.f_82481_, 5.0);
			}

			@Override
			public void m_8037_() {
				LivingEntity target = MagmarEntity.this.m_5448_();
				// target is non-null here because both the start and continue checks require one.
				// Overlapping m_142469_ boxes lead to m_7327_. Otherwise the aim is refreshed only
				// below squared distance 128, about 11.3 blocks, so a farther target leaves the
				// earlier aim point in place.
				if (MagmarEntity.this.m_142469_().m_82381_(target.m_142469_())) {
					MagmarEntity.this.m_7327_(target);
				} else {
					double distanceSq = MagmarEntity.this.m_20280_(target);
					if (distanceSq < 128) {
						Vec3 targetCenter = target.m_20299_(1.0f);
						MagmarEntity.this.f_21342_.m_6849_(targetCenter.f_82479_, targetCenter.f_82480_, targetCenter.f_82481_, 5.0);
					}
				}
			}
		});
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 5, true) {
			protected double m_6639_(LivingEntity entity) {
				// Returns 4 plus the square of the target's m_20205_; a value of 0.6 gives 4.0 +
				// 0.36 = 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 5, 20) {
			@Override
			protected Vec3 m_7037_() {
				Random random = MagmarEntity.this.m_21187_();
				// Each axis offset is (nextFloat*2-1)*16, which lies in [-16, 16). A draw of 0.75
				// gives +8 and a draw of 0.25 gives -8, and the y axis is drawn the same way.
				double dir_x = MagmarEntity.this.m_20185_() + ((random.nextFloat() * 2 - 1) * 16);
				double dir_y = MagmarEntity.this.m_20186_() + ((random.nextFloat() * 2 - 1) * 16);
				double dir_z = MagmarEntity.this.m_20189_() + ((random.nextFloat() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// This is the only goal added to f_21346_ in this method.
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this, new Class[0]));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Runs after the superclass handling and adds one CENTER_OF_THE_CORE stack on every call,
		// whatever the looting or recentlyHitIn values are.
		this.m_19983_(new ItemStack(LayersModBlocks.CENTER_OF_THE_CORE));
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call looks the sound up in ForgeRegistries by name instead of caching it, and the
		// three methods below do the same.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.jump"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.squish")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.death"));
	}

	@Override
	public boolean m_142535_(float fallDistanceIn, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs before any filtering, so the procedure fires even for sources that this method then
		// rejects with false.
		MagmarEntityIsHurtProcedure.execute(this);
		// Sources are matched by identity against DamageSource constants, then by the m_19372_
		// predicate and by the message id "witherSkull". Any match returns false without calling
		// super.
		if (source == DamageSource.f_19315_)
			return false;
		if (source.m_19372_())
			return false;
		if (source == DamageSource.f_19321_)
			return false;
		if (source == DamageSource.f_19323_)
			return false;
		if (source == DamageSource.f_19320_)
			return false;
		if ((source.m_19385_()).equals("witherSkull"))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called on every m_6075_ after the superclass, with the mob's level and current
		// coordinates.
		CrystineToLavaProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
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
		// Progress is the quotient of m_21223_ and m_21233_; values of 325 and 650 give 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity stays disabled regardless of the requested value
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applied on every call, and with the override above the flag ends up true whatever is
		// passed.
		this.m_20242_(true);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = entity.f_19853_;
		for (int l = 0; l < 4; ++l) {
			// Spawns four particles per call. Positions are offset by [0,1) on each axis, and
			// velocities are (nextFloat-0.5)*0.5, which falls in [-0.25,0.25); a draw of 0.9 gives
			// 0.2.
			double x0 = x + (this.f_19796_.nextFloat());
			double y0 = y + (this.f_19796_.nextFloat());
			double z0 = z + (this.f_19796_.nextFloat());
			double dx = (this.f_19796_.nextFloat() - 0.5D) * 0.5D;
			double dy = (this.f_19796_.nextFloat() - 0.5D) * 0.5D;
			double dz = (this.f_19796_.nextFloat() - 0.5D) * 0.5D;
			world.m_7106_((ParticleTypes.f_123790_), x0, y0, z0, dx, dy, dz);
		}
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets seven attribute values, then returns the builder
		// unbuilt for the caller to finish.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 1.5);
		builder = builder.m_22268_(Attributes.f_22276_, 650);
		builder = builder.m_22268_(Attributes.f_22284_, 2.5);
		builder = builder.m_22268_(Attributes.f_22281_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 640);
		builder = builder.m_22268_(Attributes.f_22282_, 2.5);
		builder = builder.m_22268_(Attributes.f_22280_, 1.5);
		return builder;
	}
}
