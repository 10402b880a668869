// Stand-in for Minecraft: a wall; its shape and connections are not modelled.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
	public WallBlock(Properties properties) {
		super(properties);
	}
}
