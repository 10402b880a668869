// Stand-in for Minecraft: numbered slots that hold stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	/**
	 * Takes up to amount from the stack in the slot, which shrinks by as much.
	 */
	ItemStack m_7407_(int slot, int amount);

	void m_6836_(int slot, ItemStack stack);
}
