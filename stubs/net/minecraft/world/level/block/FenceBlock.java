// Stand-in for Minecraft: a fence; its shape and connections are not modelled.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
	public FenceBlock(Properties properties) {
		super(properties);
	}
}
