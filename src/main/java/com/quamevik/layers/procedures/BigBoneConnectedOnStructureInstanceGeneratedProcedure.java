/*
 * From the point x, y, z, this extends eight vertical columns downward on a grid of x offsets 0,
 * 2, 4 and 6 by z offsets 0 and 4. Each column starts at y - 1 and places Blocks.f_50453_ at each
 * position holding Blocks.f_50016_. It stops at the first block of any other kind. YP is reset
 * before every loop, so each column ends on its own.
 */
package com.quamevik.layers.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BigBoneConnectedOnStructureInstanceGeneratedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double YP = 0;
		// Extend each support column downwards through the air below it
		YP = y - 1;
		// For example, with y = 70 and Blocks.f_50016_ at heights 69, 68 and 67 but not 66, this
		// fills 69 to 67 and leaves YP at 66. A column whose first block is already something else
		// gets nothing.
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
		while (world.m_8055_(new BlockPos(x + 6, YP, z + 0)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 6, YP, z + 0), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		// The second row of four columns sits four blocks along z, so z + 1 to z + 3 are never
		// touched.
		while (world.m_8055_(new BlockPos(x + 0, YP, z + 4)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 0, YP, z + 4), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 2, YP, z + 4)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 2, YP, z + 4), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 4, YP, z + 4)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 4, YP, z + 4), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
		YP = y - 1;
		while (world.m_8055_(new BlockPos(x + 6, YP, z + 4)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(new BlockPos(x + 6, YP, z + 4), Blocks.f_50453_.m_49966_(), 3);
			YP = YP - 1;
		}
	}
}
