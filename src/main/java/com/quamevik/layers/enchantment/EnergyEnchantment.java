package com.quamevik.layers.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * The energize table raises this enchantment one level at a time on a sword or axe that already
 * carries it above level 10.
 */
public class EnergyEnchantment extends Enchantment {

	public EnergyEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	/**
	 * 11 is the lowest level the energize table accepts.
	 */
	@Override
	public int m_6586_() {
		return 11;
	}

	/**
	 * Swords and axes, the two kinds EnergizeItemProcedure energizes.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem;
	}
}
