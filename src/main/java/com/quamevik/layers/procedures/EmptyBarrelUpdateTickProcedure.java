/*
 * Turns the block at the given position into a FILLED_BARREL when the block directly above is OIL,
 * and otherwise does nothing.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class EmptyBarrelUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {

		// Oil directly above turns the empty barrel into a filled one
		if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z))).m_60734_() == LayersModBlocks.OIL) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = LayersModBlocks.FILLED_BARREL.m_49966_();
			// The new state is the default state of FILLED_BARREL, so no properties of the old
			// block carry over.
			world.m_7731_(_bp, _bs, 3);
		}
	}

}
