// Stand-in for Minecraft: a thing in a level, with its place and its box.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Keeps only a level, a type and a position; nothing moves, turns or is removed, so it stays
 * alive.
 */
public abstract class Entity {
	public Level f_19853_;
	protected final Random f_19796_ = new Random();
	private final EntityType<?> type;
	private double x, y, z;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Rotations are ignored here, though the game sets them.
	 */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public BlockPos m_142538_() {
		return new BlockPos(x, y, z);
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public AABB m_142469_() {
		double half = m_20205_() / 2;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, y + m_20206_() * 0.85, z);
	}

	public double m_20280_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Nothing moves in the stand-in, so nothing falls.
	 */
	public void m_20242_(boolean noGravity) {
	}

	public boolean m_6084_() {
		return true;
	}

	public Component m_5446_() {
		return new TextComponent(String.valueOf(type.getRegistryName()));
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Drops the stack as an item entity where this entity stands.
	 */
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || f_19853_.m_5776_())
			return null;
		ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
		f_19853_.m_7967_(item);
		return item;
	}

	/**
	 * Plays no sound, unlike the game.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
	}

	public boolean m_6072_() {
		return true;
	}

	/**
	 * Checks blocks every server tick, whereas the game checks them after each move.
	 */
	public void m_8119_() {
		m_6075_();
		if (!f_19853_.m_5776_())
			m_20101_();
	}

	/**
	 * Tells each block this entity's box is in that the entity is inside it.
	 */
	protected void m_20101_() {
		double half = m_20205_() / 2;
		BlockPos from = new BlockPos(x - half, y, z - half);
		BlockPos to = new BlockPos(x + half - 1e-7, y + m_20206_() - 1e-7, z + half - 1e-7);
		for (int bx = from.m_123341_(); bx <= to.m_123341_(); bx++)
			for (int by = from.m_123342_(); by <= to.m_123342_(); by++)
				for (int bz = from.m_123343_(); bz <= to.m_123343_(); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = f_19853_.m_8055_(pos);
					state.m_60734_().m_7892_(state, f_19853_, pos, this);
				}
	}

	/**
	 * Moves this entity, where it stands, into the level of another dimension.
	 */
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		// The game makes a new entity in the destination and removes this one; here this same
		// object moves.
		f_19853_.removeEntity(this);
		f_19853_ = destination;
		destination.m_7967_(this);
		return this;
	}

	public void m_6075_() {
	}

	public Packet<?> m_5654_() {
		return null;
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}
}
