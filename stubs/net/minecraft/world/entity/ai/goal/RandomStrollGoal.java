// Stand-in for Minecraft: a mob wanders to places it picks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		f_25725_ = mob;
	}

	@Override
	public boolean m_8036_() {
		return m_7037_() != null;
	}

	/**
	 * Always the mob's own position, never null, where the game picks a random nearby spot or
	 * null.
	 */
	protected Vec3 m_7037_() {
		return new Vec3(f_25725_.m_20185_(), f_25725_.m_20186_(), f_25725_.m_20189_());
	}
}
