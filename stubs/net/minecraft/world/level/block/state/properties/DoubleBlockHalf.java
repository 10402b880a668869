// Stand-in for Minecraft: the halves of a two-block-high plant.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
