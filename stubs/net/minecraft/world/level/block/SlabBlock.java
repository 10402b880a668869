// Stand-in for Minecraft: a half block; its shape and connections are not modelled.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
	}
}
