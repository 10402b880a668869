// Stand-in for Minecraft: stairs made of a base block; their shape is not modelled.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	public StairBlock(BlockState baseState, Properties properties) {
		super(properties);
	}
}
