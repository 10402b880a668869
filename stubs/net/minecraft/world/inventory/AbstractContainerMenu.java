// Stand-in for Minecraft: a menu of slots a player has open.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	/**
	 * The client shares nothing over a network here, so there is nothing to send.
	 */
	public void m_38946_() {
	}

	public abstract boolean m_6875_(Player player);

	public void m_6877_(Player player) {
	}

	/**
	 * On the server, gives the player back what the container holds.
	 */
	protected void m_150411_(Player player, Container container) {
		if (player.f_19853_.m_5776_())
			return;
		for (int slot = 0; slot < container.m_6643_(); slot++) {
			ItemStack stack = container.m_8020_(slot);
			container.m_6836_(slot, ItemStack.f_41583_);
			if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
				player.m_36176_(stack, false);
		}
	}
}
