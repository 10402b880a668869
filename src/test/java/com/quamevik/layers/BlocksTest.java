/*
 * Checks block behaviour in a live server level: what breaking a block drops, which ground each
 * plant accepts, an empty barrel turning full under oil as the server ticks, and what using a heat
 * catalyst leaves behind. Each test sets up its blocks around the fixed POS before it asserts, and
 * gets its level, player and counts of drops and entities from Game.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.quamevik.layers.entity.MagmarEntity;
import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class BlocksTest {
	/**
	 * Tests write ground one block below this position and other blocks one above it.
	 */
	private static final BlockPos POS = new BlockPos(0, 10, 0);

	@Test
	void anAshBlockWithNoLootTableDropsThreeAshDust() {
		ServerLevel level = Game.overworld();
		level.m_46597_(POS, LayersModBlocks.ASH_BLOCK.m_49966_());
		// True asks for drops, so the ash dust counted next comes from this break, and the
		// position must be empty afterwards.
		level.m_46961_(POS, true);
		assertEquals(3, Game.dropped(level, LayersModItems.ASH_DUST));
		assertTrue(level.m_8055_(POS).m_60795_());
	}

	@Test
	void aTallCorelingDropsFromItsLowerHalfOnly() {
		ServerLevel level = Game.overworld();
		BlockState lower = LayersModBlocks.TALL_CORELING.m_49966_();
		level.m_46597_(POS, lower);
		level.m_46597_(POS.m_7494_(), lower.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER));
		// Breaking the upper half first must drop nothing; the single coreling comes only when the
		// lower half goes.
		level.m_46961_(POS.m_7494_(), true);
		assertEquals(0, Game.dropped(level, LayersModItems.SHORT_CORELING));
		level.m_46961_(POS, true);
		assertEquals(1, Game.dropped(level, LayersModItems.SHORT_CORELING));
	}

	/**
	 * Whether the plant may stand on the ground block.
	 */
	private static boolean survivesOn(Block plant, Block ground) {
		ServerLevel level = Game.overworld();
		// Only the block below POS is written, so the plant's default state is tested without
		// being placed.
		level.m_46597_(POS.m_7495_(), ground.m_49966_());
		return plant.m_49966_().m_60710_(level, POS);
	}

	@Test
	void plantsStayOnlyOnTheGroundTheirClassesAccept() {
		// Magavine accepts hot magma, crystaline dirt and itself but not core stone; the vines
		// accept dirt and themselves, and both corelings accept dirt but not the other block
		// tried.
		assertTrue(survivesOn(LayersModBlocks.MAGAVINE, LayersModBlocks.HOT_MAGMA));
		assertTrue(survivesOn(LayersModBlocks.MAGAVINE, LayersModBlocks.CRYSTALINE_DIRT));
		assertTrue(survivesOn(LayersModBlocks.MAGAVINE, LayersModBlocks.MAGAVINE));
		assertFalse(survivesOn(LayersModBlocks.MAGAVINE, LayersModBlocks.CORE_STONE));

		assertTrue(survivesOn(LayersModBlocks.CRYSTALINE_VINES, LayersModBlocks.CRYSTALINE_DIRT));
		assertTrue(survivesOn(LayersModBlocks.CRYSTALINE_VINES, LayersModBlocks.CRYSTALINE_VINES));
		assertFalse(survivesOn(LayersModBlocks.CRYSTALINE_VINES, LayersModBlocks.HOT_MAGMA));

		assertTrue(survivesOn(LayersModBlocks.SHORT_CORELING, LayersModBlocks.CRYSTALINE_DIRT));
		assertFalse(survivesOn(LayersModBlocks.SHORT_CORELING, Blocks.f_50440_));
		assertTrue(survivesOn(LayersModBlocks.TALL_CORELING, LayersModBlocks.CRYSTALINE_DIRT));
		assertFalse(survivesOn(LayersModBlocks.TALL_CORELING, LayersModBlocks.CORE_STONE));
	}

	@Test
	void theUpperHalfOfATallCorelingStandsOnlyOnItsLowerHalf() {
		ServerLevel level = Game.overworld();
		BlockState upper = LayersModBlocks.TALL_CORELING.m_49966_().m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER);
		level.m_46597_(POS.m_7495_(), LayersModBlocks.CRYSTALINE_DIRT.m_49966_());
		// Each step rewrites only the block below, so one upper-half state is tried on dirt, on
		// another upper half, and on the default lower-half coreling, which alone holds it.
		assertFalse(upper.m_60710_(level, POS), "an upper half on the ground");
		level.m_46597_(POS.m_7495_(), upper);
		assertFalse(upper.m_60710_(level, POS), "an upper half on an upper half");
		level.m_46597_(POS.m_7495_(), LayersModBlocks.TALL_CORELING.m_49966_());
		assertTrue(upper.m_60710_(level, POS));
	}

	/**
	 * Places an empty barrel with the block above it, then runs the server for 20 ticks.
	 */
	private static Block barrelAfterTicks(Block above) {
		ServerLevel level = Game.overworld();
		// The block above is written before the barrel, so it is already there when the barrel is
		// placed and ticked.
		level.m_46597_(POS.m_7494_(), above.m_49966_());
		level.m_46597_(POS, LayersModBlocks.EMPTY_BARREL.m_49966_());
		for (int tick = 0; tick < 20; tick++)
			level.m_8793_(() -> true);
		// The caller compares this block by identity, so a barrel that changed state but stayed
		// empty still counts as empty.
		return level.m_8055_(POS).m_60734_();
	}

	@Test
	void anEmptyBarrelUnderOilFillsOnItsTick() {
		assertSame(LayersModBlocks.FILLED_BARREL, barrelAfterTicks(LayersModBlocks.OIL));
		// Core stone and the other vanilla block above must leave the barrel empty, so oil alone
		// fills it.
		assertSame(LayersModBlocks.EMPTY_BARREL, barrelAfterTicks(LayersModBlocks.CORE_STONE));
		assertSame(LayersModBlocks.EMPTY_BARREL, barrelAfterTicks(Blocks.f_50016_));
	}

	@Test
	void placingAHeatCatalystSpawnsAMagmarABoltAndAnExplosion() {
		ServerLevel level = Game.overworld();
		ServerPlayer player = Game.player(level);
		BlockPos ground = POS.m_7495_();
		level.m_46597_(ground, LayersModBlocks.CORE_STONE.m_49966_());
		// A stack of two lets the count afterwards, 1, show that exactly one catalyst was used.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LayersModItems.HEAT_CATALYST, 2));
		// Clicking the top face of the ground below aims the use at POS, where the magmar and the
		// bolt are expected.
		LayersModItems.HEAT_CATALYST.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
				new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));

		assertEquals(1, player.m_21205_().m_41613_(), "one catalyst is placed");
		MagmarEntity magmar = Game.entities(level, MagmarEntity.class).get(0);
		assertEquals(POS, magmar.m_142538_());
		assertEquals(POS, Game.entities(level, LightningBolt.class).get(0).m_142538_());
		assertTrue(level.m_8055_(POS).m_60795_(), "the explosion took the catalyst");
		assertTrue(level.m_8055_(ground).m_60795_(), "and the ground under it");
		// Full health after the blast shows the explosion, which cleared both the catalyst and the
		// ground, did the magmar no harm.
		assertEquals(magmar.m_21233_(), magmar.m_21223_(), "the magmar shrugs the explosion off");
	}
}
