/*
 * Defines a very rare enchantment for breakable items that the enchanting table offers only on one
 * specific item and that books cannot carry.
 */
package com.quamevik.layers.enchantment;

import com.quamevik.layers.init.LayersModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseEnchantment extends Enchantment {

    public CurseEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
    }

    /**
     * Compares the stack's m_41720_ result by reference, so only the registered TASTY_TREATS
     * object passes and every other item yields false.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        if (stack.m_41720_() == LayersModItems.TASTY_TREATS) {
            return true;
        }  else {
            return false;
        }
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6589_() {
        return true;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }
}
