// Stand-in for Minecraft: something a mob tries to do.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}

	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void m_8037_() {
	}

	/**
	 * What the goal takes up while it runs; the stand-in runs no goals.
	 */
	public void m_7021_(EnumSet<Flag> flags) {
	}
}
