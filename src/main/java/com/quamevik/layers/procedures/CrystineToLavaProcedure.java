/*
 * Starting one block above x, y, z, this climbs upward while the block at column x, z is
 * Blocks.f_49991_ or Blocks.f_50016_. At each height it places Blocks.f_50137_ at x + 1, z + 1 and
 * one HOT_MAGMA block beside it.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CrystineToLavaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Y = 0;
		double r = 0;
		Y = y + 1;
		// None of the writes below land on column x, z, so the loop ends only when that column
		// meets some other block.
		while ((world.m_8055_(new BlockPos(x, Y, z)).m_60734_() == Blocks.f_49991_ || world.m_8055_(new BlockPos(x, Y, z)).m_60734_() == Blocks.f_50016_)
				&& !(world.m_8055_(new BlockPos(x, Y, z)).m_60734_() == Blocks.f_50752_)) {
			world.m_7731_(new BlockPos(x + 1, Y, z + 1), Blocks.f_50137_.m_49966_(), 3);
			// r picks one of four neighbours, a quarter chance each; for example r = 0.6 puts
			// HOT_MAGMA at z + 2.
			r = Math.random();
			if (r < 0.25) {
				world.m_7731_(new BlockPos(x + 2, Y, z + 1), LayersModBlocks.HOT_MAGMA.m_49966_(), 3);
			} else if (r < 0.5) {
				world.m_7731_(new BlockPos(x + 0, Y, z + 1), LayersModBlocks.HOT_MAGMA.m_49966_(), 3);
			} else if (r < 0.75) {
				world.m_7731_(new BlockPos(x + 1, Y, z + 2), LayersModBlocks.HOT_MAGMA.m_49966_(), 3);
			} else {
				world.m_7731_(new BlockPos(x + 1, Y, z + 0), LayersModBlocks.HOT_MAGMA.m_49966_(), 3);
			}
			Y = Y + 1;
		}
	}
}
