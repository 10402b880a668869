package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModTabs;
import com.quamevik.layers.procedures.TastyTreatsFoodEatenProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The one item that the curse table and CurseEnchantment curse.
 */
public class TastyTreatsItem extends Item {
	public TastyTreatsItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41487_(64).m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_()));
		setRegistryName("tasty_treats");
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The procedure runs before super takes the eaten treat, so a cursed treat in hand is still
		// there to be seen when it was the last one.
		TastyTreatsFoodEatenProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return super.m_5922_(itemstack, world, entity);
	}
}
