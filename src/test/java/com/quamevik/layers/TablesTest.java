/*
 * Drives the curse and energize tables end to end through the client stubs. use() puts a table at
 * a fixed spot in the server player's level and runs its use action, which must open the server
 * menu and the client screen together. Each test fills the menu's slots, presses a screen button
 * by its label and then reads the slots back. Every test shares one client, one server player and
 * one table position, so leave() must close the screen and the container before the next table is
 * used.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.quamevik.layers.client.gui.CurseGUIScreen;
import com.quamevik.layers.client.gui.EnergizeGUIScreen;
import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEnchantments;
import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.world.inventory.CurseGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class TablesTest {
	/**
	 * Every call to use() overwrites this one block, so each test's table replaces the table left
	 * by the previous test.
	 */
	private static final BlockPos TABLE = new BlockPos(5, 70, 5);

	/**
	 * Each helper reaches the client through here, so the game is started before the first test
	 * touches the client singleton.
	 */
	private static Minecraft client() {
		Game.server();
		return Minecraft.m_91087_();
	}

	private static ServerPlayer player() {
		// The server-side player behind the local one; the slots the tests change are therefore
		// the server menu's slots.
		return client().f_91074_.serverPlayer();
	}

	/**
	 * The player uses the table; gives back the table's slots on the server.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Integer, Slot> use(Block table) {
		ServerPlayer player = player();
		// The table must be in the level before its use action runs, because the action is given
		// this same position.
		player.f_19853_.m_46597_(TABLE, table.m_49966_());
		table.m_6227_(table.m_49966_(), player.f_19853_, TABLE, player, InteractionHand.MAIN_HAND,
				new BlockHitResult(Vec3.m_82512_(TABLE), Direction.UP, TABLE, false));
		// The cast needs the open menu to be a Supplier of its slots keyed by index; any other
		// kind of menu fails here with ClassCastException.
		return ((java.util.function.Supplier<Map<Integer, Slot>>) player.f_36096_).get();
	}

	private static void press(String label) {
		// Takes the first button whose text equals the label; orElseThrow fails the test when no
		// button has it, and m_5691_ then runs that button's action.
		client().f_91080_.m_6702_().stream().filter(child -> child instanceof Button button && button.m_6035_().getString().equals(label))
				.map(Button.class::cast).findFirst().orElseThrow().m_5691_();
	}

	private static ItemStack enchanted(net.minecraft.world.item.Item item, int count, net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
		ItemStack stack = new ItemStack(item, count);
		// Adds the enchantment at the given level to the new stack, so a test can build an input
		// such as 3 treats carrying curse level 1.
		stack.m_41663_(enchantment, level);
		return stack;
	}

	@AfterEach
	void leave() {
		// Closing the screen through the stub calls its m_7379_ first, which for a container
		// screen hands the menu back to the player. The server player then closes its container,
		// so the next test starts with no menu open.
		client().m_91152_(null);
		player().m_6915_();
	}

	@Test
	void usingACurseTableOpensItsMenuOnTheServerAndItsScreenOnTheClient() {
		use(LayersModBlocks.CURSE_TABLE);
		CurseGUIMenu menu = assertInstanceOf(CurseGUIMenu.class, player().f_36096_);
		// The menu keeps the table's coordinates in x, y and z, which must match the position
		// use() clicked.
		assertEquals(TABLE, new BlockPos(menu.x, menu.y, menu.z));
		CurseGUIScreen screen = assertInstanceOf(CurseGUIScreen.class, client().f_91080_);
		assertTrue(screen.m_6702_().stream().anyMatch(child -> child instanceof Button button && button.m_6035_().getString().equals("Curse Item")));
		// The screen's setup must turn key repeat on; the escape test below checks that closing
		// turns it off again.
		assertTrue(client().f_91068_.f_90869_, "the screen lets held keys repeat");
	}

	@Test
	void cursingTakesOneFromEachInputAndPutsOneCursedTreatInTheOutput() {
		Map<Integer, Slot> slots = use(LayersModBlocks.CURSE_TABLE);
		slots.get(0).m_5852_(enchanted(LayersModItems.TASTY_TREATS, 3, LayersModEnchantments.CURSE, 1));
		slots.get(1).m_5852_(new ItemStack(LayersModItems.CURSED_SOUL, 2));
		press("Curse Item");
		ItemStack output = slots.get(2).m_7993_();
		assertSame(LayersModItems.TASTY_TREATS, output.m_41720_());
		assertEquals(1, output.m_41613_());
		assertTrue(EnchantmentHelper.m_44843_(LayersModEnchantments.CURSE, output) >= 1);
		// The output lists two enchantments while the input left behind still lists one, so the
		// table adds to the output rather than only copying the input.
		assertEquals(2, output.m_41785_().size(), "the table adds its curse to the output");
		assertEquals(1, slots.get(0).m_7993_().m_41785_().size(), "the input left behind keeps its one curse");
		assertEquals(2, slots.get(0).m_7993_().m_41613_());
		assertEquals(1, slots.get(1).m_7993_().m_41613_());
	}

	@Test
	void cursingNeedsAnIngredientAndCursedTreats() {
		Map<Integer, Slot> slots = use(LayersModBlocks.CURSE_TABLE);
		slots.get(0).m_5852_(enchanted(LayersModItems.TASTY_TREATS, 1, LayersModEnchantments.CURSE, 1));
		press("Curse Item");
		assertTrue(slots.get(2).m_7993_().m_41619_(), "no ingredient");

		slots.get(0).m_5852_(enchanted(LayersModItems.PLATNIUM_SWORD, 1, LayersModEnchantments.CURSE, 1));
		slots.get(1).m_5852_(new ItemStack(LayersModItems.CURSED_SOUL));
		press("Curse Item");
		assertTrue(slots.get(2).m_7993_().m_41619_(), "not tasty treats");
		assertEquals(1, slots.get(1).m_7993_().m_41613_());
	}

	@Test
	void energizingRaisesTheEnergyOfASwordOrAxeByOne() {
		// The whole flow runs for each weapon, and leave() closes the menu at the end of each pass
		// because the next pass reopens a table for the same player.
		for (net.minecraft.world.item.Item weapon : new net.minecraft.world.item.Item[] { LayersModItems.PLATNIUM_SWORD, LayersModItems.ASH_AXE }) {
			Map<Integer, Slot> slots = use(LayersModBlocks.ENERGIZE_TABLE);
			assertInstanceOf(EnergizeGUIScreen.class, client().f_91080_);
			// Energy level 11 with a second enchantment, curse level 2. Slot 0 takes the weapon,
			// slots 1 and 2 the materials and slot 3 the output; the press must give energy 12,
			// keep curse 2, empty slots 0 and 2 and take platinum from 2 down to 1.
			ItemStack input = enchanted(weapon, 1, LayersModEnchantments.ENERGY, 11);
			input.m_41663_(LayersModEnchantments.CURSE, 2);
			slots.get(0).m_5852_(input);
			slots.get(1).m_5852_(new ItemStack(LayersModItems.PLATNIUM, 2));
			slots.get(2).m_5852_(new ItemStack(LayersModItems.CRYSTALINE_DUST, 1));
			press("Energize Item");
			ItemStack output = slots.get(3).m_7993_();
			assertSame(weapon, output.m_41720_());
			assertEquals(1, output.m_41613_());
			assertEquals(12, EnchantmentHelper.m_44843_(LayersModEnchantments.ENERGY, output));
			assertEquals(2, EnchantmentHelper.m_44843_(LayersModEnchantments.CURSE, output), "other enchantments stay");
			assertTrue(slots.get(0).m_7993_().m_41619_());
			assertEquals(1, slots.get(1).m_7993_().m_41613_());
			assertTrue(slots.get(2).m_7993_().m_41619_());
			leave();
		}
	}

	@Test
	void energizingNeedsEnergyAboveTen() {
		Map<Integer, Slot> slots = use(LayersModBlocks.ENERGIZE_TABLE);
		slots.get(0).m_5852_(enchanted(LayersModItems.PLATNIUM_SWORD, 1, LayersModEnchantments.ENERGY, 10));
		slots.get(1).m_5852_(new ItemStack(LayersModItems.PLATNIUM));
		slots.get(2).m_5852_(new ItemStack(LayersModItems.PLATNIUM));
		press("Energize Item");
		assertTrue(slots.get(3).m_7993_().m_41619_());
		assertEquals(1, slots.get(1).m_7993_().m_41613_());
	}

	@Test
	void escapeClosesTheContainerAndUndoesTheKeyRepeat() {
		Map<Integer, Slot> slots = use(LayersModBlocks.CURSE_TABLE);
		slots.get(1).m_5852_(new ItemStack(LayersModItems.CURSED_SOUL));
		// Key code 256 is the one the Screen stub treats as Escape. Closing must return the player
		// to their own inventory menu, turn key repeat off and give back the soul that was left in
		// slot 1.
		assertTrue(client().f_91080_.m_7933_(256, 0, 0));
		assertNull(client().f_91080_);
		assertSame(player().f_36095_, player().f_36096_);
		assertFalse(client().f_91068_.f_90869_);
		assertTrue(player().m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_41720_() == LayersModItems.CURSED_SOUL),
				"what was left in the table is given back");
	}
}
