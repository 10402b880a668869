/*
 * Builds one instance of each of the mod's biomes while the class's static fields initialize, and
 * records each in a list that the biome registry event later submits in one call. A second
 * handler, run at common setup, calls each biome class's static init. The same twelve biome
 * classes appear in both places, so a new biome needs a field here and an init call below.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.world.biome.BrokenLandsBiome;
import com.quamevik.layers.world.biome.BurntForestBiome;
import com.quamevik.layers.world.biome.CoreGrasslandsBiome;
import com.quamevik.layers.world.biome.CoreWastelandsBiome;
import com.quamevik.layers.world.biome.CrystineFlowerForestBiome;
import com.quamevik.layers.world.biome.CrystineForestBiome;
import com.quamevik.layers.world.biome.GargoleBiome;
import com.quamevik.layers.world.biome.GravelDeadlandsBiome;
import com.quamevik.layers.world.biome.GravelWastelandsBiome;
import com.quamevik.layers.world.biome.HangingGardensBiome;
import com.quamevik.layers.world.biome.OasisBiome;
import com.quamevik.layers.world.biome.OasisJungleBiome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModBiomes {
	/**
	 * Must stay above the biome fields: static fields initialize in textual order, and register
	 * writes into this list, so if it were declared later it would still be null when the first
	 * register call runs.
	 */
	private static final List<Biome> REGISTRY = new ArrayList<>();
	public static Biome CRYSTINE_FOREST = register("crystine_forest", CrystineForestBiome.createBiome());
	public static Biome OASIS = register("oasis", OasisBiome.createBiome());
	public static Biome CRYSTINE_FLOWER_FOREST = register("crystine_flower_forest",
			CrystineFlowerForestBiome.createBiome());
	public static Biome OASIS_JUNGLE = register("oasis_jungle", OasisJungleBiome.createBiome());
	public static Biome GRAVEL_WASTELANDS = register("gravel_wastelands", GravelWastelandsBiome.createBiome());
	public static Biome GRAVEL_DEADLANDS = register("gravel_deadlands", GravelDeadlandsBiome.createBiome());
	public static Biome BURNT_FOREST = register("burnt_forest", BurntForestBiome.createBiome());
	public static Biome CORE_WASTELANDS = register("core_wastelands", CoreWastelandsBiome.createBiome());
	public static Biome CORE_GRASSLANDS = register("core_grasslands", CoreGrasslandsBiome.createBiome());
	public static Biome HANGING_GARDENS = register("hanging_gardens", HangingGardensBiome.createBiome());
	public static Biome BROKEN_LANDS = register("broken_lands", BrokenLandsBiome.createBiome());
	public static Biome GARGOLE = register("gargole", GargoleBiome.createBiome());

	private static Biome register(String registryname, Biome biome) {
		// Names each biome under the layers namespace, so "oasis" becomes layers:oasis;
		// setRegistryName returns the same object, which the cast turns back into a Biome before
		// it is stored and returned.
		REGISTRY.add((Biome) biome.setRegistryName(new ResourceLocation("layers", registryname)));
		return biome;
	}

	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Biome[0]));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers can run off the main thread, so the init calls are queued with
		// enqueueWork to run later on it, one after another in the order written.
		event.enqueueWork(() -> {
			CrystineForestBiome.init();
			OasisBiome.init();
			CrystineFlowerForestBiome.init();
			OasisJungleBiome.init();
			GravelWastelandsBiome.init();
			GravelDeadlandsBiome.init();
			BurntForestBiome.init();
			CoreWastelandsBiome.init();
			CoreGrasslandsBiome.init();
			HangingGardensBiome.init();
			BrokenLandsBiome.init();
			GargoleBiome.init();
		});
	}
}
