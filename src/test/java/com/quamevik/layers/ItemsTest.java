/*
 * Checks the mod's items in the running game after Game.server has loaded the mod. It covers burn
 * times from ForgeHooks, what eating Tasty Treats or Crystine Soup does to a player, the numbers
 * tools and armor take from their tiers and materials, and where the curse enchantment may be
 * applied. Each eating test builds its own level and player through Game, so effects, inventory
 * and lightning bolts do not pass from one test to another.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quamevik.layers.init.LayersModEnchantments;
import com.quamevik.layers.init.LayersModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeHooks;

class ItemsTest {
	@BeforeAll
	static void start() {
		Game.server();
	}

	@Test
	void fuelsBurnForTheirTimesAndOtherItemsKeepTheirs() {
		assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(LayersModItems.ENERGY_PLANT)));
		assertEquals(5000, ForgeHooks.getBurnTime(new ItemStack(LayersModItems.OIL_BUCKET)));
		assertEquals(10000, ForgeHooks.getBurnTime(new ItemStack(LayersModItems.FILLED_BARREL)));
		// The empty barrel is the negative case with 0, showing the other three times come from
		// the mod.
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(LayersModItems.EMPTY_BARREL)));
	}

	/**
	 * The six effects the cursed path must add; the uncursed test also checks that none of them
	 * appears.
	 */
	private static final List<MobEffect> CURSED_EFFECTS = List.of(MobEffects.f_19597_, MobEffects.f_19599_, MobEffects.f_19604_,
			MobEffects.f_19610_, MobEffects.f_19613_, MobEffects.f_19614_);

	@Test
	void eatingTastyTreatsWithACursedItemInHandBringsSixEffectsAndTwentyFourBolts() {
		ServerLevel level = Game.overworld();
		ServerPlayer player = Game.player(level);
		ItemStack treat = new ItemStack(LayersModItems.TASTY_TREATS);
		// The curse at level 1 on the held stack selects the cursed branch when m_5922_ runs.
		treat.m_41663_(LayersModEnchantments.CURSE, 1);
		player.m_21008_(InteractionHand.MAIN_HAND, treat);

		// Called directly with the level and player, as the game does when eating ends; the single
		// treat is used up.
		LayersModItems.TASTY_TREATS.m_5922_(treat, level, player);

		assertTrue(treat.m_41619_(), "the treat is eaten");
		for (MobEffect effect : CURSED_EFFECTS)
			assertEquals(2, player.m_21124_(effect).m_19564_(), effect.toString());
		assertNull(player.m_21124_(MobEffects.f_19605_));
		// The level comes fresh from Game.overworld, so all twenty-four bolts come from this one
		// call.
		assertEquals(24, Game.entities(level, LightningBolt.class).size());
	}

	@Test
	void eatingTastyTreatsOtherwiseBringsTheTwoStrongEffects() {
		ServerLevel level = Game.overworld();
		ServerPlayer player = Game.player(level);
		// Two treats and no curse: both strong effects must report 9 from m_19564_, and no bolt
		// appears.
		ItemStack treat = new ItemStack(LayersModItems.TASTY_TREATS, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, treat);

		LayersModItems.TASTY_TREATS.m_5922_(treat, level, player);

		assertEquals(9, player.m_21124_(MobEffects.f_19605_).m_19564_());
		assertEquals(9, player.m_21124_(MobEffects.f_19617_).m_19564_());
		assertTrue(CURSED_EFFECTS.stream().allMatch(effect -> player.m_21124_(effect) == null));
		assertTrue(Game.entities(level, LightningBolt.class).isEmpty());
	}

	@Test
	void eatingCrystineSoupGivesTheBowlBackAndRunsItsProcedure() {
		ServerLevel level = Game.overworld();
		ServerPlayer player = Game.player(level);
		ItemStack soups = new ItemStack(LayersModItems.CRYSTINE_SOUP, 2);

		// With two soups the same stack comes back one smaller and the bowl lands in the first
		// inventory slot; with the last soup the returned stack is the bowl itself.
		assertSame(soups, LayersModItems.CRYSTINE_SOUP.m_5922_(soups, level, player));
		assertEquals(1, soups.m_41613_());
		assertSame(Items.f_42399_, player.m_150109_().f_35974_.get(0).m_41720_(), "the bowl goes to the inventory");
		assertEquals(Items.f_42399_, LayersModItems.CRYSTINE_SOUP.m_5922_(soups, level, player).m_41720_(), "the last soup turns into its bowl");
		assertTrue(player.m_21124_(MobEffects.f_19605_) != null);
	}

	@Test
	void toolsCarryTheirTiers() {
		Item axe = LayersModItems.PLATNIUM_AXE;
		// The damage value is written as 1 + 9, so 10 is expected, and only the first modifier of
		// each attribute is read.
		assertEquals(4024, axe.m_41462_());
		assertEquals(1 + 9, axe.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_());
		assertEquals(-3, axe.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).iterator().next().m_22218_());
		assertEquals(14f, axe.m_8102_(new ItemStack(axe), null));
		assertEquals(24, axe.m_6473_());
		assertTrue(axe.m_6832_(new ItemStack(axe), new ItemStack(LayersModItems.PLATNIUM)));
		// Crystaline dust is the negative repair case, so repair is tied to Platnium rather than
		// allowed for any material.
		assertFalse(axe.m_6832_(new ItemStack(axe), new ItemStack(LayersModItems.CRYSTALINE_DUST)));

		Item sword = LayersModItems.ASH_SWORD;
		assertEquals(10, sword.m_41462_());
		assertEquals(3 - 2, sword.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_());
		assertTrue(sword.m_6832_(new ItemStack(sword), new ItemStack(LayersModItems.ASH_BLOCK)));
	}

	@Test
	void armorCarriesItsMaterialBySlot() {
		ArmorItem chestplate = (ArmorItem) LayersModItems.CRYSTALINE_ARMOR_CHESTPLATE;
		// The expected durabilities are products: 16 * 45 = 720 for the chestplate and 13 * 60 =
		// 780 for the boots.
		assertEquals(16 * 45, chestplate.m_41462_());
		assertEquals(15, chestplate.m_40404_());
		assertEquals(27, chestplate.m_6473_());
		assertTrue(chestplate.m_6832_(new ItemStack(chestplate), new ItemStack(LayersModItems.CRYSTALINE_DUST)));

		ArmorItem boots = (ArmorItem) LayersModItems.PLATNIUM_ARMOR_BOOTS;
		assertEquals(13 * 60, boots.m_41462_());
		assertEquals(8, boots.m_40404_());
		assertEquals(36, boots.m_6473_());
	}

	@Test
	void theCurseAppliesAtTheTableOnlyToTastyTreatsAndNeverOnBooks() {
		assertTrue(LayersModEnchantments.CURSE.canApplyAtEnchantingTable(new ItemStack(LayersModItems.TASTY_TREATS)));
		assertFalse(LayersModEnchantments.CURSE.canApplyAtEnchantingTable(new ItemStack(LayersModItems.PLATNIUM_SWORD)));
		assertFalse(LayersModEnchantments.CURSE.isAllowedOnBooks());
	}
}
