package com.quamevik.layers.world.inventory;

import com.quamevik.layers.init.LayersModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The menu of the curse table at the block position carried in the opening buffer.
 * CurseItemProcedure finds its slots by index through get().
 */
public class CurseGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	private final Container container = new SimpleContainer(3);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CurseGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LayersModMenus.CURSE_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Slot 0: item to curse, slot 1: ingredient, slot 2: output, which takes nothing put in
		this.customSlots.put(0, this.m_38897_(new Slot(container, 0, 25, 40)));
		this.customSlots.put(1, this.m_38897_(new Slot(container, 1, 61, 40)));
		this.customSlots.put(2, this.m_38897_(new Slot(container, 2, 133, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// The player's inventory: three rows, then the hotbar
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * What is left in the table's slots goes back to the player.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		this.m_150411_(playerIn, container);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
