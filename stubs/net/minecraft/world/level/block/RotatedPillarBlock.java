// Stand-in for Minecraft: a log or pillar; its shape and connections are not modelled.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
	public RotatedPillarBlock(Properties properties) {
		super(properties);
	}
}
