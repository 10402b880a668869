/*
 * Grows a single column of LayersModBlocks.GARDEN_STEM from a given point, choosing up or down at
 * random. Starting one block beyond the start point, it writes the stem's default state into each
 * cell while the loop condition on that cell's block holds, then moves on, so the column ends at
 * the first cell that fails the test.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class GlowLeavesOnStructureInstanceGeneratedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double Y = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Math.random() is uniform on [0, 1), so each direction is taken about half the time; the
		// start cell itself is never written.
		if (Math.random() < 0.5) {
			Y = y + 1;
			// Both tests read the block at the current cell, so the column stops at the first cell
			// that is not Blocks.f_50016_ or that is Blocks.f_50752_.
			while ((world.m_8055_(new BlockPos((int) x, (int) Y, (int) z))
					.m_60734_() == Blocks.f_50016_)
					&& (world.m_8055_(new BlockPos((int) x, (int) Y, (int) z))
							.m_60734_() != Blocks.f_50752_)) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) Y, (int) z);
					BlockState _bs = LayersModBlocks.GARDEN_STEM.m_49966_();
					world.m_7731_(_bp, _bs, 3);
				}
				// Y advances only after the write, so the next pass tests the following cell. The
				// (int) casts truncate toward zero, so x = -0.5 maps to column 0.
				Y = Y + 1;
			}
		} else {
			// Mirror of the upward branch: it starts one block below y and steps Y down by one
			// each pass.
			Y = y - 1;
			while ((world.m_8055_(new BlockPos((int) x, (int) Y, (int) z))
					.m_60734_() == Blocks.f_50016_)
					&& (world.m_8055_(new BlockPos((int) x, (int) Y, (int) z))
							.m_60734_() != Blocks.f_50752_)) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) Y, (int) z);
					BlockState _bs = LayersModBlocks.GARDEN_STEM.m_49966_();
					world.m_7731_(_bp, _bs, 3);
				}
				Y = Y - 1;
			}
		}
	}
}
