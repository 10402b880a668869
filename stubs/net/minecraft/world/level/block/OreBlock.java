// Stand-in for Minecraft: an ore; its shape and connections are not modelled.
package net.minecraft.world.level.block;

public class OreBlock extends Block {
	public OreBlock(Properties properties) {
		super(properties);
	}
}
