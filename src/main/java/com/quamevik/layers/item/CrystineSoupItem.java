/*
 * Defines a food item that uses the DRINK animation. When use finishes, it runs the superclass
 * handling first and then CrystineSoupFoodEatenProcedure on the entity. Afterwards it either
 * returns a fresh Items.f_42399_ stack or hands one to the player.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;
import com.quamevik.layers.procedures.CrystineSoupFoodEatenProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CrystineSoupItem extends Item {
	public CrystineSoupItem() {
		// The food values 4 and 8f are built once here, and the item is given Rarity.UNCOMMON.
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(8f).m_38767_()));
		setRegistryName("crystine_soup");
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Items.f_42399_);
		// The superclass runs before the stack is checked below, so that check sees the stack as
		// the superclass call left it.
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		CrystineSoupFoodEatenProcedure.execute(entity);
		// If the stack is now empty, the fresh f_42399_ stack is returned in its place. Otherwise
		// the remaining stack is kept and the extra stack goes to the player.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				// Players for whom f_35937_ is set get no extra stack. For the others, m_36054_ is
				// tried first, and m_36176_ is called only when it returns false.
				if (!player.m_150110_().f_35937_) {
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);
				}
			}
			return itemstack;
		}
	}
}
