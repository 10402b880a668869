// Stand-in for Minecraft: ticks scheduled for blocks; the server level runs each when it falls due.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

public class TickList<T> {
	public record ScheduledTick<T>(BlockPos pos, T type, long due) {
	}

	private final List<ScheduledTick<T>> scheduled = new ArrayList<>();
	private long time;

	public void m_5945_(BlockPos pos, T type, int delay) {
		scheduled.add(new ScheduledTick<>(pos, type, time + delay));
	}

	/**
	 * Moves time one tick on and hands back the ticks that fell due.
	 */
	public List<ScheduledTick<T>> advance() {
		time++;
		List<ScheduledTick<T>> due = new ArrayList<>(scheduled.stream().filter(tick -> tick.due() <= time).toList());
		scheduled.removeAll(due);
		return due;
	}
}
