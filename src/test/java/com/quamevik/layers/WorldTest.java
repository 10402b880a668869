/*
 * Checks what the mod adds to world generation and travel: the registered biomes with their
 * surface builders, features and spawns, the feature table, the template, ore and glow leaves
 * features, the carvers and the core's sky effects, the portal item and passage through the
 * portal. The server starts once for the class, so every test shares the same levels, and blocks
 * one test leaves behind stay for the next. template() makes a one-block template from the
 * overworld's origin, and fill() and count() build and measure ground in and around the chunk at
 * the origin.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.init.LayersModFeatures;
import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.world.features.FlintPedestal4Feature;
import com.quamevik.layers.world.features.GlowLeaves10Feature;
import com.quamevik.layers.world.features.OilSpotFeature;
import com.quamevik.layers.world.features.OilWellFeature;
import com.quamevik.layers.world.features.ores.CoreStoneFeature;
import com.quamevik.layers.world.features.ores.ShinealightFeature;
import com.quamevik.layers.world.features.plants.TallCorelingFeature;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.Vec3i;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

class WorldTest {
	/**
	 * The level key of the mod's dimension, used to fetch its level from the server and to name
	 * the dimension for ore placement.
	 */
	static final ResourceKey<Level> THE_CORE = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"));

	@BeforeAll
	static void start() {
		Game.server();
	}

	static List<ConfiguredFeature<?, ?>> features(Biome biome, GenerationStep.Decoration step) {
		// The step's ordinal picks that step's list of feature suppliers, and each supplier is
		// resolved so the list can be compared with registered ConfiguredFeature objects.
		return biome.m_47536_().m_47818_().get(step.ordinal()).stream().<ConfiguredFeature<?, ?>>map(Supplier::get).toList();
	}

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers", name));
	}

	/**
	 * Gives the named template one block of the kind at its origin.
	 */
	static void template(String name, Block block) {
		// The overworld is only scratch space here: the block set at its origin becomes the
		// template's single block and stays in the overworld afterwards.
		ServerLevel scratch = Game.overworld();
		scratch.m_46597_(BlockPos.f_121853_, block.m_49966_());
		// A one-by-one-by-one region at the origin is copied into the named template, without
		// entities and with a null author.
		scratch.m_8875_().m_74341_(new ResourceLocation("layers", name)).m_163802_(scratch, BlockPos.f_121853_, new Vec3i(1, 1, 1), false, null);
	}

	/**
	 * Covers the sixteen by sixteen columns of the chunk at the origin from fromY to toY
	 * inclusive; flag 2 sends the change to clients without updating neighbours.
	 */
	static void fill(Level level, Block block, int fromY, int toY) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = fromY; y <= toY; y++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
	}

	static int count(Level level, Block block) {
		int count = 0;
		// Scans a twenty by twenty area, two blocks beyond the origin chunk on each side, from y 0
		// up to but not including m_151558_, so blocks below zero are not counted.
		for (int x = -2; x < 18; x++)
			for (int z = -2; z < 18; z++)
				for (int y = 0; y < level.m_151558_(); y++)
					count += level.m_8055_(new BlockPos(x, y, z)).m_60713_(block) ? 1 : 0;
		return count;
	}

	static final List<String> TEN_BIOMES = List.of("crystine_forest", "oasis", "crystine_flower_forest", "oasis_jungle", "gravel_wastelands",
			"gravel_deadlands", "burnt_forest", "core_wastelands", "core_grasslands", "hanging_gardens");

	@Test
	void theTenBiomesRegisterAndTheirInitRegistersSurfaceBuildersAndFeatures() {
		for (String name : TEN_BIOMES) {
			Biome biome = biome(name);
			// Each biome's surface builder must be the very object registered under the biome's
			// own name, not merely an equal one.
			assertSame(biome.m_47536_().m_47821_().get(), BuiltinRegistries.f_123859_.m_7745_(new ResourceLocation("layers", name)), name);
		}
		ConfiguredFeature<?, ?> disk = BuiltinRegistries.f_123861_.m_7745_(new ResourceLocation("layers:disk_gravel_core_grasslands"));
		// The disk feature is found under its own name and must be in core_grasslands' vegetal
		// step; the four mushroom features are only checked to be registered.
		assertTrue(features(biome("core_grasslands"), GenerationStep.Decoration.VEGETAL_DECORATION).contains(disk));
		for (String mushroom : List.of("brown_mushroom", "red_mushroom", "brown_mushroom_huge", "red_mushroom_huge"))
			assertNotNull(BuiltinRegistries.f_123861_.m_7745_(new ResourceLocation("layers", mushroom + "_core_grasslands")), mushroom);
	}

	@Test
	void loadingABiomeAddsTheFeaturesAndSpawnsThatNameIt() {
		// Tall coreling is placed in oasis but not in hanging_gardens, so features are limited to
		// the biomes they name.
		assertTrue(features(biome("oasis"), GenerationStep.Decoration.VEGETAL_DECORATION).contains(TallCorelingFeature.CONFIGURED_FEATURE));
		assertFalse(features(biome("hanging_gardens"), GenerationStep.Decoration.VEGETAL_DECORATION).contains(TallCorelingFeature.CONFIGURED_FEATURE));
		assertTrue(features(biome("gravel_wastelands"), GenerationStep.Decoration.UNDERGROUND_STRUCTURES).contains(FlintPedestal4Feature.CONFIGURED_FEATURE));
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every registered biome, vanilla ones included, must hold the oil spot feature and
			// must lack the core stone ore.
			assertTrue(features(biome, GenerationStep.Decoration.UNDERGROUND_STRUCTURES).contains(OilSpotFeature.CONFIGURED_FEATURE), "a null set is every biome");
			assertFalse(features(biome, GenerationStep.Decoration.UNDERGROUND_ORES).contains(CoreStoneFeature.CONFIGURED_FEATURE), "an empty set is none");
		}

		List<MobSpawnSettings.SpawnerData> gardens = biome("hanging_gardens").m_47518_().m_151798_(MobCategory.MONSTER);
		// The crystal crawler's monster spawn entry must carry the values 1 and 2 in f_48405_ and
		// f_48406_, not just exist.
		assertTrue(gardens.stream().anyMatch(spawn -> spawn.f_48404_ == LayersModEntities.CRYSTAL_CRAWLER && spawn.f_48405_ == 1 && spawn.f_48406_ == 2));
		assertTrue(gardens.stream().anyMatch(spawn -> spawn.f_48404_ == LayersModEntities.LIGHT_BUG));
		assertTrue(biome("burnt_forest").m_47518_().m_151798_(MobCategory.MONSTER).stream().anyMatch(spawn -> spawn.f_48404_ == LayersModEntities.CURSED_CRAWLER));
		assertTrue(biome("core_wastelands").m_47518_().m_151798_(MobCategory.MONSTER).stream().noneMatch(spawn -> spawn.f_48404_ == LayersModEntities.CRYSTAL_CRAWLER));
	}

	@Test
	@SuppressWarnings("unchecked")
	void everyFeatureIsRegisteredWithItsConfiguredFeatureUnderItsName() throws ReflectiveOperationException {
		// REGISTRY is read through reflection with access forced, and it maps each feature to a
		// value the test ignores.
		Field table = LayersModFeatures.class.getDeclaredField("REGISTRY");
		table.setAccessible(true);
		Map<Feature<?>, ?> features = (Map<Feature<?>, ?>) table.get(null);
		// A fixed count: adding or removing a feature must update this number.
		assertEquals(286, features.size());
		for (Feature<?> feature : features.keySet()) {
			assertSame(feature, ForgeRegistries.FEATURES.getValue(feature.getRegistryName()));
			// The configured feature registered under the feature's name must wrap that same
			// feature; the message names the feature that fails.
			assertSame(feature, BuiltinRegistries.f_123861_.m_7745_(feature.getRegistryName()).f_65377_, feature.getRegistryName().toString());
		}
	}

	@Test
	void aTemplateFeaturePlacesItsTemplateOnItsBaseBlocksInTheCoreOnly() {
		template("flint_pedestal", LayersModBlocks.CORE_BRICKS);
		ServerLevel overworld = Game.overworld();
		// The gravel ground also overwrites the brick that template() left at the origin, so a
		// brick count of zero shows that the feature placed nothing.
		fill(overworld, Blocks.f_49994_, 0, 48);
		assertFalse(FlintPedestal4Feature.CONFIGURED_FEATURE.m_65385_(overworld, new Random(1), BlockPos.f_121853_));
		assertEquals(0, count(overworld, LayersModBlocks.CORE_BRICKS));

		ServerLevel core = Game.level(THE_CORE);
		fill(core, Blocks.f_49994_, 0, 48);
		// The same seed and position that failed in the overworld now succeed, so the dimension
		// alone decides the result.
		assertTrue(FlintPedestal4Feature.CONFIGURED_FEATURE.m_65385_(core, new Random(1), BlockPos.f_121853_));
		assertTrue(count(core, LayersModBlocks.CORE_BRICKS) > 0);
	}

	@Test
	void anOilWellStandsOnTheLavaOfTheCore() {
		template("oil_well", LayersModBlocks.CORE_BRICKS);
		ServerLevel core = Game.level(THE_CORE);
		// Uses the chunk at 160 to 175 rather than the origin chunk, so blocks the other tests
		// left around the origin do not lie under the well.
		for (int x = 160; x < 176; x++)
			for (int z = 160; z < 176; z++)
				for (int y = 0; y <= 40; y++)
					core.m_46597_(new BlockPos(x, y, z), Blocks.f_49991_.m_49966_());
		// Seed 9 passes the feature's 2.5% roll.
		assertTrue(OilWellFeature.CONFIGURED_FEATURE.m_65385_(core, new Random(9), new BlockPos(160, 0, 160)));
	}

	@Test
	void aGlowLeavesFeatureRunsItsProcedureWhereItPlacesItsTemplate() {
		template("hanging_vine", LayersModBlocks.GARDEN_GLOW_LEAVES);
		ServerLevel core = Game.level(THE_CORE);
		assertTrue(GlowLeaves10Feature.CONFIGURED_FEATURE.m_65385_(core, new Random(2), BlockPos.f_121853_));
		// Wherever the feature put a glow leaf at y 24, a stem must sit directly above or below
		// it.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				if (core.m_8055_(new BlockPos(x, 24, z)).m_60713_(LayersModBlocks.GARDEN_GLOW_LEAVES))
					assertTrue(core.m_8055_(new BlockPos(x, 25, z)).m_60713_(LayersModBlocks.GARDEN_STEM)
							|| core.m_8055_(new BlockPos(x, 23, z)).m_60713_(LayersModBlocks.GARDEN_STEM));
		assertTrue(count(core, LayersModBlocks.GARDEN_STEM) >= 24, "a column of stem grows up or down from the leaves");
	}

	/**
	 * Places the ore feature in a cube of core stone and gravel around (0, 10, 0) of a level of the
	 * dimension, and gives back how many ore blocks it placed; it fails the test if the ore took
	 * anything but core stone.
	 */
	static int oreOnCoreStone(ConfiguredFeature<?, ?> ore, Block oreBlock, ResourceKey<Level> dimension) {
		ServerLevel level = Game.level(dimension);
		for (int x = -2; x <= 2; x++)
			for (int y = 8; y <= 12; y++)
				for (int z = -2; z <= 2; z++)
					level.m_46597_(new BlockPos(x, y, z), ((x + y + z) % 2 == 0 ? LayersModBlocks.CORE_STONE : Blocks.f_49994_).m_49966_());
		ore.m_65385_(level, new Random(3), new BlockPos(0, 10, 0));
		int placed = 0;
		for (int x = -2; x <= 2; x++)
			for (int y = 8; y <= 12; y++)
				for (int z = -2; z <= 2; z++) {
					Block now = level.m_8055_(new BlockPos(x, y, z)).m_60734_();
					// Even cells may hold core stone or ore, but odd cells must still be gravel,
					// so the ore never replaced gravel.
					assertTrue((x + y + z) % 2 == 0 ? now == LayersModBlocks.CORE_STONE || now == oreBlock : now == Blocks.f_49994_);
					placed += now == oreBlock ? 1 : 0;
				}
		return placed;
	}

	@Test
	void anOreReplacesOnlyTheBlockItsRuleTestNames() {
		// The same cube and seed must give at least one ore block in the core and none in the
		// overworld.
		assertTrue(oreOnCoreStone(ShinealightFeature.CONFIGURED_FEATURE, LayersModBlocks.SHINEALIGHT, THE_CORE) > 0);
		assertEquals(0, oreOnCoreStone(ShinealightFeature.CONFIGURED_FEATURE, LayersModBlocks.SHINEALIGHT, Level.f_46428_));
	}

	@Test
	void setupLetsTheCaveCarversCarveTheSurfacesAndGivesTheCoreItsEffects() {
		// Each of the two carvers must list the mod's surface blocks and the two vanilla blocks as
		// blocks it may carve; the message names a missing block.
		for (WorldCarver carver : List.of(WorldCarver.f_64974_, WorldCarver.f_64976_))
			for (Block block : List.of(LayersModBlocks.CORE_STONE, LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.ASH_BLOCK, LayersModBlocks.GARDEN_GRASS,
					Blocks.f_49994_, Blocks.f_50069_))
				assertTrue(carver.f_64983_.contains(block), block.getRegistryName() + "");
		DimensionSpecialEffects effects = DimensionSpecialEffects.f_108857_.get(new ResourceLocation("layers:the_core"));
		// Given the colour (0, 0, 1) and brightness 1, the core's fog colour must have 0.8 in its
		// first component and 0 in its third; the second is not checked.
		Vec3 fog = effects.m_5927_(new Vec3(0, 0, 1), 1);
		assertEquals(0.8, fog.f_82479_);
		assertEquals(0, fog.f_82481_);
		assertFalse(effects.m_5781_(0, 0));
	}

	@Test
	void theCoreItemMakesAPortalWhereThereIsRoomForOneDurability() {
		ServerLevel level = Game.overworld();
		ServerPlayer player = Game.player(level);
		BlockPos ground = new BlockPos(0, 10, 0);
		level.m_46597_(ground, LayersModBlocks.CORE_STONE.m_49966_());
		ItemStack core = new ItemStack(LayersModItems.THE_CORE);
		player.m_21008_(InteractionHand.MAIN_HAND, core);
		UseOnContext onTop = new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false));
		// Used on the top face of core stone at (0, 10, 0), the item puts a portal in the block
		// above and takes one point of durability, from 0 to 1.
		assertEquals(InteractionResult.SUCCESS, LayersModItems.THE_CORE.m_6225_(onTop));
		assertTrue(level.m_8055_(ground.m_7494_()).m_60713_(LayersModBlocks.THE_CORE_PORTAL));
		assertEquals(1, core.m_41773_());

		level.m_46597_(ground.m_142300_(Direction.NORTH), LayersModBlocks.CORE_STONE.m_49966_());
		UseOnContext againstAFullBlock = new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.NORTH, ground, false));
		// Used on the north face with core stone in the way, the item fails and its damage stays
		// at 1, so a failed use costs nothing.
		assertEquals(InteractionResult.FAIL, LayersModItems.THE_CORE.m_6225_(againstAFullBlock));
		assertEquals(1, core.m_41773_());
	}

	/**
	 * Puts the mob in a portal in the level, then runs the level for a tick.
	 */
	private static void throughThePortal(ServerLevel level, Mob mob) {
		BlockPos pos = new BlockPos(100, 70, 100);
		// The portal block is placed first and the mob is put at the block's centre, so the mob is
		// standing in it when the level runs its one tick.
		level.m_46597_(pos, LayersModBlocks.THE_CORE_PORTAL.m_49966_());
		mob.m_6034_(100.5, 70, 100.5);
		level.m_7967_(mob);
		level.m_8793_(() -> true);
		// The portal is turned back to air afterwards, so the spot holds no portal for the next
		// call.
		level.m_46597_(pos, Blocks.f_50016_.m_49966_());
	}

	@Test
	void anEntityInThePortalGoesToTheCoreAndBack() {
		MinecraftServer server = Game.server();
		ServerLevel overworld = server.m_129783_();
		ServerLevel core = server.m_129880_(THE_CORE);
		Mob crawler = LayersModEntities.CRYSTAL_CRAWLER.m_20615_(overworld);
		throughThePortal(overworld, crawler);
		assertSame(core, crawler.f_19853_);
		assertTrue(core.m_8583_().contains(crawler));
		assertFalse(overworld.m_8583_().contains(crawler));

		// throughThePortal adds the mob to the level it is given, so the crawler is taken out of
		// the core before it is sent back.
		core.removeEntity(crawler);
		throughThePortal(core, crawler);
		assertSame(overworld, crawler.f_19853_);

		Mob magmar = LayersModEntities.MAGMAR.m_20615_(overworld);
		throughThePortal(overworld, magmar);
		// A magmar stays in the overworld after the same tick in the portal.
		assertSame(overworld, magmar.f_19853_, "a magmar can't change dimensions");
		// Both mobs are removed because later tests use the same overworld.
		overworld.removeEntity(magmar);
		overworld.removeEntity(crawler);
	}
}
