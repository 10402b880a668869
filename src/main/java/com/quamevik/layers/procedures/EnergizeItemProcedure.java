/*
 * Upgrades a sword or an axe in a four-slot menu. When slot 0 carries ENERGY above 10 and slots 1
 * and 2 are not empty, a single copy of the weapon goes to slot 3 with ENERGY raised by one, and
 * one item is then taken from each of slots 1, 2 and 0. The sword branch and the axe branch run
 * the same steps in the same order: write the output, read the new level from slot 0, strip the
 * output's old ENERGY, apply the new level, then consume the inputs. Slot reads give an empty
 * stack unless the entity is a ServerPlayer whose f_36096_ is a Supplier returning a Map of slots.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModEnchantments;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class EnergizeItemProcedure {

	/**
	 * The level test uses > 10, so a weapon at level 10 is refused and one at 11 is accepted. For
	 * an entity that is not such a player, slot reads return an empty stack whose level is 0, so
	 * it never passes.
	 */
	public static void execute(Entity entity) {

		if (entity == null)
			return;

		double Ench_LVL = 0;
		// Slot 0: weapon, slots 1 and 2: ingredients, slot 3: output
		if (EnchantmentHelper.m_44843_((LayersModEnchantments.ENERGY), (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup
				&& _slotSup.get() instanceof java.util.Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)) > 10
				&& (new Object() {
					// Returns the count in the given slot, or 0 when the slot map cannot be
					// reached. It is used for slot 1 here and for slot 2 in the next condition.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(1) > 0)
				&& (new Object() {
					// A second copy of the same helper checks slot 2, so both ingredient slots
					// must hold at least one item.
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(2) > 0)) {
			// Only a SwordItem or an AxeItem in slot 0 is upgraded. Any other item passes the
			// checks above but changes nothing.
			if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_)
					.m_41720_() instanceof SwordItem)) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof java.util.function.Supplier _slotSup2 && _slotSup2.get() instanceof java.util.Map _slots2
								? ((Slot) _slots2.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41777_();
						// The output is a copy of the weapon, so taking the weapon from slot 0 below leaves
						// it whole. Its count is forced to 1.
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						_plr.f_36096_.m_38946_();
					}
				}
				// Read from slot 0, which keeps its ENERGY. Example: level 11 yields 12.
				Ench_LVL = EnchantmentHelper.m_44843_((LayersModEnchantments.ENERGY),
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_))
						+ 1;
				{
					// The output's old ENERGY is dropped from the map, and the rest is written back, so
					// the output keeps its other enchantments and takes the new level below.
					java.util.Map<Enchantment, Integer> enchantments = EnchantmentHelper
							.m_44831_(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
									? ((Slot) _slots.get(3)).m_7993_()
									: ItemStack.f_41583_);
					// The output is a copy of slot 0, which passed the level test above, so it
					// holds ENERGY and this branch is taken.
					if (enchantments.containsKey(LayersModEnchantments.ENERGY)) {
						enchantments.remove(LayersModEnchantments.ENERGY);
						EnchantmentHelper.m_44865_(enchantments, entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup
								&& _slotSup.get() instanceof java.util.Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_);
					}
				}
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots ? ((Slot) _slots.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41663_((LayersModEnchantments.ENERGY), (int) (Ench_LVL));
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				{
					// Slot 0 is shrunk last, after Ench_LVL has been read. If it held one weapon
					// and the level were read after this step, the read would see an empty slot
					// and give 0 + 1 = 1.
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
			}
			// This is a separate if, not an else, so it checks slot 0 again after the sword branch
			// may already have taken one item from it.
			if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
					? ((Slot) _slots.get(0)).m_7993_()
					: ItemStack.f_41583_)
					.m_41720_() instanceof AxeItem)) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof java.util.function.Supplier _slotSup2 && _slotSup2.get() instanceof java.util.Map _slots2
								? ((Slot) _slots2.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41777_();
						// As in the sword branch, the output is a copy holding one item, so slot 0
						// keeps its ENERGY for the read below.
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						_plr.f_36096_.m_38946_();
					}
				}
				// The same rule applies as for swords, so an axe at level 15 gets 16 on the
				// output.
				Ench_LVL = EnchantmentHelper.m_44843_((LayersModEnchantments.ENERGY),
						(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_))
						+ 1;
				{
					java.util.Map<Enchantment, Integer> enchantments = EnchantmentHelper
							.m_44831_(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots
									? ((Slot) _slots.get(3)).m_7993_()
									: ItemStack.f_41583_);
					if (enchantments.containsKey(LayersModEnchantments.ENERGY)) {
						enchantments.remove(LayersModEnchantments.ENERGY);
						EnchantmentHelper.m_44865_(enchantments, entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup
								&& _slotSup.get() instanceof java.util.Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_);
					}
				}
				(entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots ? ((Slot) _slots.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41663_((LayersModEnchantments.ENERGY), (int) (Ench_LVL));
				{
					// Ingredients are consumed in slot order, 1 then 2, and the axe in slot 0
					// last, matching the sword branch.
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof java.util.function.Supplier _slotSup && _slotSup.get() instanceof java.util.Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
