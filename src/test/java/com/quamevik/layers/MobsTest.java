/*
 * Checks the mod's seven mob types as spawned entities: goal priorities and attributes, the
 * Magmar's refused damage kinds, healing, boss bar and block column, and the item each listed mob
 * drops on death. spawn puts each mob at (0.5, 10, 0.5) in a level from Game.overworld, and
 * priorities and goals read the wrapped goals of both goal selectors. There is no @BeforeAll
 * because Game.overworld goes through Game.server, which loads the mod before it builds the level.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.quamevik.layers.entity.BurntSpiderEntity;
import com.quamevik.layers.entity.CoreSpiritEntity;
import com.quamevik.layers.entity.CrystalCrawlerEntity;
import com.quamevik.layers.entity.CursedCrawlerEntity;
import com.quamevik.layers.entity.LightBugEntity;
import com.quamevik.layers.entity.MagmarEntity;
import com.quamevik.layers.entity.TheDestroyestEntity;
import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.init.LayersModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;

class MobsTest {
	private static <T extends Mob> T spawn(ServerLevel level, EntityType<T> type) {
		T mob = type.m_20615_(level);
		// The position is set before the mob joins the level, so each mob starts at x 0.5, height
		// 10, z 0.5, which the column test relies on.
		mob.m_6034_(0.5, 10, 0.5);
		level.m_7967_(mob);
		return mob;
	}

	private static List<Integer> priorities(Mob mob) {
		// The priorities of both selectors are merged and sorted, so registration order is ignored
		// but duplicates stay: two goals at priority 3 would give [1, 2, 3, 3] and fail.
		return Stream.concat(mob.f_21345_.m_148105_().stream(), mob.f_21346_.m_148105_().stream()).map(WrappedGoal::m_26012_).sorted().toList();
	}

	private static long goals(Mob mob, Class<?> kind) {
		// isInstance also counts subclasses of the given goal class.
		return Stream.concat(mob.f_21345_.m_148105_().stream(), mob.f_21346_.m_148105_().stream()).filter(goal -> kind.isInstance(goal.m_26015_())).count();
	}

	@Test
	void eachMobHasItsGoalsAndAttributes() {
		ServerLevel level = Game.overworld();
		Map<EntityType<? extends Mob>, List<Integer>> expected = Map.of(LayersModEntities.CORE_SPIRIT, List.of(1, 2, 3, 4),
				LayersModEntities.CRYSTAL_CRAWLER, List.of(1, 2, 3, 4, 5, 6), LayersModEntities.THE_DESTROYEST, List.of(1, 2, 3, 4, 5),
				LayersModEntities.MAGMAR, List.of(1, 2, 3, 4, 5), LayersModEntities.CURSED_CRAWLER, List.of(1, 2, 3, 4, 5),
				LayersModEntities.LIGHT_BUG, List.of(1, 2, 3, 4, 5, 6, 7), LayersModEntities.BURNT_SPIDER, List.of(1, 2, 3, 4));
		// The expected values are rebuilt from each entity's own createAttributes, so the test
		// checks that spawning applies them rather than any fixed number.
		Map<EntityType<? extends Mob>, AttributeSupplier> attributes = Map.of(LayersModEntities.CORE_SPIRIT, CoreSpiritEntity.createAttributes().m_22265_(),
				LayersModEntities.CRYSTAL_CRAWLER, CrystalCrawlerEntity.createAttributes().m_22265_(), LayersModEntities.THE_DESTROYEST,
				TheDestroyestEntity.createAttributes().m_22265_(), LayersModEntities.MAGMAR, MagmarEntity.createAttributes().m_22265_(),
				LayersModEntities.CURSED_CRAWLER, CursedCrawlerEntity.createAttributes().m_22265_(), LayersModEntities.LIGHT_BUG,
				LightBugEntity.createAttributes().m_22265_(), LayersModEntities.BURNT_SPIDER, BurntSpiderEntity.createAttributes().m_22265_());
		expected.forEach((type, priorities) -> {
			Mob mob = spawn(level, type);
			assertEquals(priorities, priorities(mob), type.getRegistryName().toString());
			assertEquals(1, goals(mob, MeleeAttackGoal.class));
			for (var attribute : List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22284_))
				assertEquals(attributes.get(type).m_22245_(attribute), mob.m_21133_(attribute), type.getRegistryName() + " " + attribute);
			// A newly spawned mob must start at its maximum health.
			assertEquals(mob.m_21233_(), mob.m_21223_());
		});
		assertEquals(650, spawn(level, LayersModEntities.MAGMAR).m_21233_());
		assertEquals(1, goals(spawn(level, LayersModEntities.CRYSTAL_CRAWLER), TemptGoal.class));
		assertEquals(3, goals(spawn(level, LayersModEntities.LIGHT_BUG), NearestAttackableTargetGoal.class));
	}

	@Test
	void theMagmarIgnoresTheDamageKindsItListsAndTakesOthers() {
		ServerLevel level = Game.overworld();
		MagmarEntity magmar = spawn(level, LayersModEntities.MAGMAR);
		// Every listed source, including an explosion source and a named witherSkull source, must
		// be refused at 100 damage and leave health at the full 650.
		for (DamageSource ignored : List.of(DamageSource.f_19315_, DamageSource.f_19321_, DamageSource.f_19323_, DamageSource.f_19320_,
				DamageSource.m_19358_(new Explosion(level, null, 0, 0, 0, 1, Explosion.BlockInteraction.NONE)), new DamageSource("witherSkull")))
			assertFalse(magmar.m_6469_(ignored, 100), ignored.m_19385_());
		assertEquals(650, magmar.m_21223_());
		assertTrue(magmar.m_6469_(DamageSource.f_19318_, 100));
		// 650 minus 100 is 550, and a heal of at most 25 cannot bring that to 575.
		assertTrue(magmar.m_21223_() < 575, "a heal adds at most 25");
	}

	@Test
	void theMagmarHealsOnSomeHurts() {
		MagmarEntity magmar = spawn(Game.overworld(), LayersModEntities.MAGMAR);
		magmar.m_21153_(100);
		// Fall damage is refused after the heal roll, so only heals move its health.
		for (int hurt = 0; hurt < 200; hurt++)
			magmar.m_6469_(DamageSource.f_19315_, 10);
		// Starting at 100 makes any heal visible; over 200 tries at least one must raise health
		// above it.
		assertTrue(magmar.m_21223_() > 100);
	}

	@Test
	void theMagmarShowsAndUpdatesItsBossBar() throws ReflectiveOperationException {
		ServerLevel level = Game.overworld();
		ServerPlayer player = Game.player(level);
		MagmarEntity magmar = spawn(level, LayersModEntities.MAGMAR);
		// bossInfo is private, so it is read by reflection; the player made before the Magmar must
		// be its only viewer.
		Field field = MagmarEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossEvent bar = (ServerBossEvent) field.get(magmar);
		assertEquals(List.of(player), List.copyOf(bar.m_8324_()));

		magmar.m_6469_(DamageSource.f_19318_, 325);
		magmar.m_8119_();
		// After 325 damage and one tick, progress must equal current health over 650, which is 0.5
		// unless a heal happened.
		assertEquals(magmar.m_21223_() / 650, bar.m_142717_(), 1e-6);
		magmar.m_6452_(player);
		assertTrue(bar.m_8324_().isEmpty());
	}

	@Test
	void theMagmarTickRaisesAColumnBesideIt() {
		ServerLevel level = Game.overworld();
		MagmarEntity magmar = spawn(level, LayersModEntities.MAGMAR);
		// The core stone at height 14 marks where the expected column ends.
		level.m_46597_(new BlockPos(0, 14, 0), LayersModBlocks.CORE_STONE.m_49966_());
		magmar.m_8119_();
		// After one tick the test expects f_50137_ at x 1, z 1 for heights 11, 12 and 13, each
		// with exactly one HOT_MAGMA among its four sides, and m_60795_ true at height 14.
		for (int y = 11; y < 14; y++) {
			assertSame(Blocks.f_50137_, level.m_8055_(new BlockPos(1, y, 1)).m_60734_(), "y " + y);
			int magma = 0;
			for (BlockPos side : List.of(new BlockPos(0, y, 1), new BlockPos(2, y, 1), new BlockPos(1, y, 0), new BlockPos(1, y, 2)))
				magma += level.m_8055_(side).m_60713_(LayersModBlocks.HOT_MAGMA) ? 1 : 0;
			assertEquals(1, magma, "one side of y " + y);
		}
		assertTrue(level.m_8055_(new BlockPos(1, 14, 1)).m_60795_(), "the column stops under the core stone");
	}

	@Test
	void mobsDropWhatTheirClassesDrop() {
		Map<EntityType<? extends Mob>, Item> drops = Map.of(LayersModEntities.MAGMAR, LayersModItems.CENTER_OF_THE_CORE,
				LayersModEntities.CRYSTAL_CRAWLER, LayersModItems.ENERGY_PLANT, LayersModEntities.CURSED_CRAWLER, LayersModItems.CURSED_SOUL,
				LayersModEntities.LIGHT_BUG, LayersModItems.PERFECTED_SHINALIGHT, LayersModEntities.THE_DESTROYEST, LayersModItems.HEAT_CORE);
		drops.forEach((type, item) -> {
			// Each mob gets its own level, so counted drops are its alone; 10000 damage must kill
			// it and exactly one of the item must lie there.
			ServerLevel level = Game.overworld();
			Mob mob = spawn(level, type);
			mob.m_6469_(DamageSource.f_19318_, 10000);
			assertFalse(mob.m_6084_());
			assertEquals(1, Game.dropped(level, item), type.getRegistryName().toString());
		});
	}
}
