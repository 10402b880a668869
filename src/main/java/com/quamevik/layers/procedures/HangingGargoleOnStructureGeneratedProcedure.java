/*
 * Places one randomly chosen block at x, y, z, then fills the column above it with GARGOLE_STEM.
 * The fill continues up to the first block that is not Blocks.f_50016_.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class HangingGargoleOnStructureGeneratedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double Y = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double r = 0;
		// The ranges of r give 50% GARDEN_GLOW_LEAVES, 30% GYSTALINE, 15% HARDENED_GARGOLE and 5%
		// PERFECTED_GARGOLE; for example, r = 0.9 falls between 0.8 and 0.95.
		r = Math.random();
		if (r < 0.5) {
			world.m_7731_(new BlockPos(x, y, z), LayersModBlocks.GARDEN_GLOW_LEAVES.m_49966_(), 3);
		} else if (r < 0.8) {
			world.m_7731_(new BlockPos(x, y, z), LayersModBlocks.GYSTALINE.m_49966_(), 3);
		} else if (r < 0.95) {
			world.m_7731_(new BlockPos(x, y, z), LayersModBlocks.HARDENED_GARGOLE.m_49966_(), 3);
		} else {
			world.m_7731_(new BlockPos(x, y, z), LayersModBlocks.PERFECTED_GARGOLE.m_49966_(), 3);
		}
		// Grow the stem upwards through the air above
		Y = y + 1;
		while (world.m_8055_(new BlockPos(x, Y, z)).m_60734_() == Blocks.f_50016_ && !(world.m_8055_(new BlockPos(x, Y, z)).m_60734_() == Blocks.f_50752_)) {
			world.m_7731_(new BlockPos(x, Y, z), LayersModBlocks.GARGOLE_STEM.m_49966_(), 3);
			Y = Y + 1;
		}
	}
}
