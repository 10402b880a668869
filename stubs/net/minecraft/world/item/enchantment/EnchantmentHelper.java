// Stand-in for Minecraft: reads and writes the enchantments of a stack.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	/**
	 * The level of the stack's first entry of the enchantment, or 0.
	 */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		for (EnchantmentInstance entry : stack.m_41785_())
			if (entry.f_44947_ == enchantment)
				return entry.f_44948_;
		return 0;
	}

	/**
	 * The stack's enchantments by kind; a later entry of a kind replaces an earlier one.
	 */
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		for (EnchantmentInstance entry : stack.m_41785_())
			enchantments.put(entry.f_44947_, entry.f_44948_);
		return enchantments;
	}

	/**
	 * Replaces the stack's enchantments with those of the map.
	 */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		stack.m_41785_().clear();
		enchantments.forEach((enchantment, level) -> {
			if (level > 0)
				stack.m_41663_(enchantment, level);
		});
	}
}
