// Stand-in for Minecraft: an explosion destroys the blocks within its radius that resist less than
// obsidian, and hurts the living entities within twice its radius.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

public class Explosion {
	public enum BlockInteraction {
		NONE, BREAK, DESTROY
	}

	private final Level level;
	private final double x, y, z;
	private final float radius;
	private final BlockInteraction interaction;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}

	public void m_46061_() {
		for (Entity entity : level.m_8583_()) {
			// Damage is flat in this stub; Minecraft scales it by distance and cover.
			if (entity instanceof LivingEntity living && distanceSq(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) <= 4 * radius * radius)
				living.m_6469_(DamageSource.m_19358_(this), 2 * radius);
		}
		// Unlike Minecraft, BREAK and DESTROY act alike here and removed blocks drop nothing.
		if (interaction == BlockInteraction.NONE)
			return;
		int reach = (int) Math.ceil(radius);
		BlockPos center = new BlockPos(x, y, z);
		for (int dx = -reach; dx <= reach; dx++)
			for (int dy = -reach; dy <= reach; dy++)
				for (int dz = -reach; dz <= reach; dz++) {
					BlockPos pos = center.m_142082_(dx, dy, dz);
					if (distanceSq(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= radius * radius
							&& level.m_8055_(pos).m_60734_().m_7325_() < 1200)
						level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
	}

	private double distanceSq(double px, double py, double pz) {
		return (px - x) * (px - x) + (py - y) * (py - y) + (pz - z) * (pz - z);
	}
}
