// Stand-in for Minecraft: a block of a huge mushroom, with which of its faces show.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class HugeMushroomBlock extends Block {
	public static final BooleanProperty f_54131_ = BooleanProperty.m_61465_("up");
	public static final BooleanProperty f_54132_ = BooleanProperty.m_61465_("down");

	public HugeMushroomBlock(Properties properties) {
		super(properties);
		m_49959_(m_49966_().m_61124_(f_54131_, true).m_61124_(f_54132_, true));
	}
}
