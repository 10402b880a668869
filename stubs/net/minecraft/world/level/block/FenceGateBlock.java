// Stand-in for Minecraft: a fence gate; its shape and connections are not modelled.
package net.minecraft.world.level.block;

public class FenceGateBlock extends Block {
	public FenceGateBlock(Properties properties) {
		super(properties);
	}
}
