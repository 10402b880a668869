/*
 * Runs one crafting step in a three-slot menu. When slot 0 holds TASTY_TREATS that already carries
 * CURSE and slot 1 is not empty, a single copy of slot 0 goes to slot 2 with CURSE added at level
 * 1, and then one item is taken from slot 0 and from slot 1. Slot reads give an empty stack unless
 * the entity is a ServerPlayer whose f_36096_ is a Supplier returning a Map of slots, so any other
 * entity fails the check.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModEnchantments;
import com.quamevik.layers.init.LayersModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class CurseItemProcedure {

	public static void execute(Entity entity) {

		if (entity == null)
			return;

		double Ench_LVL = 0;
		// Slot 0: item to curse, slot 1: ingredient, slot 2: output
		if (EnchantmentHelper.m_44843_((LayersModEnchantments.CURSE), (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup
				&& _slotSup.get() instanceof java.util.Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) > 0
				&& (new Object() {
					// Returns the count in the given slot, or 0 when the slot map cannot be
					// reached. Here it checks that slot 1 holds at least one item.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(1) > 0)
				&& ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == LayersModItems.TASTY_TREATS)) {
			{
				// The output is written before CURSE is added, because the enchantment call below
				// reads slot 2 and acts on whatever stack is there.
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
					ItemStack _setstack = (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof java.util.function.Supplier _slotSup2 && _slotSup2.get() instanceof java.util.Map _slots2
							? ((Slot) _slots2.get(0)).m_7993_()
							: ItemStack.f_41583_).m_41777_();
					// The output is a copy of the input, so taking one from the input below leaves it
					// whole. It gets a single item whatever the input count.
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}

			(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
					? ((Slot) _slots.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41663_((LayersModEnchantments.CURSE), 1);

			{
				// Slot 0 is shrunk only after the output has been built from it, since the copy
				// above needs its stack.
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}

			{
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
	}
}
