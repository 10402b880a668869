/*
 * Checks world generation and brewing after Game.server has loaded the mod. Three configured
 * features must be attached to their biomes at the expected decoration steps, and the broken air
 * feature and the crystaline ore must place in the core dimension but not the overworld. The mod
 * must register twelve biomes with gargole typed NETHER, and two brewing recipes must turn each
 * fire scorch into the other. Biome lookup, filling, counting and ore placement go through
 * WorldTest's helpers.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quamevik.layers.init.LayersModBiomes;
import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.world.features.BrokenAir10Feature;
import com.quamevik.layers.world.features.LargeGargoleFeature;
import com.quamevik.layers.world.features.ores.CrystalineFeature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The classes written for the 1.18 game, joined to the program.
 */
class OtherVersionsTest {
	@BeforeAll
	static void start() {
		Game.server();
	}

	@Test
	void joinedFeaturesGoToTheirBiomesAndPlaceInTheCoreOnly() {
		// Each feature is searched for at one decoration step only, so registering it at another
		// step fails.
		assertTrue(WorldTest.features(WorldTest.biome("broken_lands"), GenerationStep.Decoration.UNDERGROUND_STRUCTURES)
				.contains(BrokenAir10Feature.CONFIGURED_FEATURE.m_203334_()));
		assertTrue(WorldTest.features(WorldTest.biome("gargole"), GenerationStep.Decoration.UNDERGROUND_STRUCTURES)
				.contains(LargeGargoleFeature.CONFIGURED_FEATURE.m_203334_()));
		assertTrue(WorldTest.features(WorldTest.biome("crystine_forest"), GenerationStep.Decoration.UNDERGROUND_ORES)
				.contains(CrystalineFeature.CONFIGURED_FEATURE.m_203334_()));

		assertTrue(Registry.f_122861_.m_7745_(new ResourceLocation("layers:crystaline_match")) != null, "the rule test registered at common setup");

		// Both levels get the same fill, the same Random seed 4 and the origin, so the dimension
		// is the only difference between the placement that must succeed and the one that must
		// return false and leave no core bricks.
		WorldTest.template("core_air", LayersModBlocks.CORE_BRICKS);
		ServerLevel core = Game.level(WorldTest.THE_CORE);
		WorldTest.fill(core, LayersModBlocks.CORE_STONE, 0, 40);
		assertTrue(BrokenAir10Feature.CONFIGURED_FEATURE.m_203334_().m_65385_(core, new Random(4), BlockPos.f_121853_));
		assertTrue(WorldTest.count(core, LayersModBlocks.CORE_BRICKS) > 0);
		ServerLevel overworld = Game.overworld();
		WorldTest.fill(overworld, LayersModBlocks.CORE_STONE, 0, 40);
		assertFalse(BrokenAir10Feature.CONFIGURED_FEATURE.m_203334_().m_65385_(overworld, new Random(4), BlockPos.f_121853_));
		assertEquals(0, WorldTest.count(overworld, LayersModBlocks.CORE_BRICKS));

		// The same ore check must find crystaline blocks for THE_CORE and none for f_46428_.
		assertTrue(WorldTest.oreOnCoreStone(CrystalineFeature.CONFIGURED_FEATURE.m_203334_(), LayersModBlocks.CRYSTALINE_BLOCK, WorldTest.THE_CORE) > 0);
		assertEquals(0, WorldTest.oreOnCoreStone(CrystalineFeature.CONFIGURED_FEATURE.m_203334_(), LayersModBlocks.CRYSTALINE_BLOCK, Level.f_46428_));
	}

	@Test
	void theTwelveBiomesRegisterAndTheGargoleIsANetherBiome() {
		// Exactly twelve biomes have the "layers" namespace, so adding or removing one changes
		// this count.
		assertEquals(12, ForgeRegistries.BIOMES.getValues().stream().filter(biome -> biome.getRegistryName().m_135827_().equals("layers")).count());
		assertSame(LayersModBiomes.GARGOLE, ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:gargole")));
		assertSame(LayersModBiomes.BROKEN_LANDS, ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:broken_lands")));
		// The type set is turned into a string, so "[NETHER]" means gargole has exactly one
		// dictionary type.
		assertEquals("[NETHER]", BiomeDictionary.getTypes(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("layers:gargole"))).stream()
				.map(Object::toString).collect(Collectors.toList()).toString());
	}

	private static ItemStack brew(ItemLike input, ItemLike ingredient) {
		// An empty output stack means no recipe matches the pair.
		return BrewingRecipeRegistry.getOutput(new ItemStack(input), new ItemStack(ingredient));
	}

	@Test
	void theBrewingStandTurnsOneFireScorchIntoTheOther() {
		assertSame(LayersModItems.DEAD_FIRE_SCORCH, brew(LayersModItems.LIVING_FIRE_SCHORCH, LayersModItems.ASH_DUST).m_41720_());
		assertSame(LayersModItems.LIVING_FIRE_SCHORCH, brew(LayersModItems.DEAD_FIRE_SCORCH, LayersModBlocks.CRYSTALINE_BLOCK).m_41720_());
		// Swapped ingredients and an unrelated input must give empty stacks, so each recipe
		// matches only its own pairing.
		assertTrue(brew(LayersModItems.LIVING_FIRE_SCHORCH, LayersModBlocks.CRYSTALINE_BLOCK).m_41619_());
		assertTrue(brew(LayersModItems.DEAD_FIRE_SCORCH, LayersModItems.ASH_DUST).m_41619_());
		assertTrue(brew(LayersModItems.ASH_DUST, LayersModItems.ASH_DUST).m_41619_());
	}
}
