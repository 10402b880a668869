// Stand-in for Minecraft: changes or drops the blocks of a template as it is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.state.BlockState;

public abstract class StructureProcessor {
	/**
	 * The block to place instead of the template's, or null to place none.
	 */
	public abstract BlockState process(BlockState state);
}
