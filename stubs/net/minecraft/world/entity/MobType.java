// Stand-in for Minecraft: the kinds of mob that some enchantments treat apart.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21642_ = new MobType();
}
