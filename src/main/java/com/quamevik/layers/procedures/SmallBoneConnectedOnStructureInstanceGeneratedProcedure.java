/*
 * This extends six vertical columns downward from x, y, z on a grid of x offsets 0, 2 and 4 by z
 * offsets 0 and 2. Each column starts at y - 1 and places Blocks.f_50453_ at each position holding
 * Blocks.f_50016_. It stops at the first block of any other kind.
 */
package com.quamevik.layers.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SmallBoneConnectedOnStructureInstanceGeneratedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double YP = 0;
		// Extend each support column downwards through the air below it
		YP = y - 1;
		// YP is reset before each loop, so a column that is blocked at y - 1 gets nothing while
		// the next column still runs. For example, y = 40 with one open block below fills only
		// height 39.
		while (world.m_8055_(new BlockPos(x + 0, YP, z + 0)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 0, YP, z + 0), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 2, YP, z + 0)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 2, YP, z + 0), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 4, YP, z + 0)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 4, YP, z + 0), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 0, YP, z + 2)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 0, YP, z + 2), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 2, YP, z + 2)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 2, YP, z + 2), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 4, YP, z + 2)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 4, YP, z + 2), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
	}
}
