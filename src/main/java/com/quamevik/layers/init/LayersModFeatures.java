/*
 * Collects every world-generation feature of the mod in one static map, then uses that map for two
 * jobs: registering the features and their configured forms, and adding those configured forms to
 * biomes as the biomes load. The static initializer fills the map before any handler can run. The
 * Feature object is the key, and a record holding the generation step, the allowed biome names and
 * the ConfiguredFeature is the value. The registry handler reads each feature's registry name, so
 * every key must be named before that event fires. The biome handler reads the same map and never
 * changes it.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.world.features.AshStructureFeature;
import com.quamevik.layers.world.features.AshTree10Feature;
import com.quamevik.layers.world.features.AshTree1Feature;
import com.quamevik.layers.world.features.AshTree2Feature;
import com.quamevik.layers.world.features.AshTree3Feature;
import com.quamevik.layers.world.features.AshTree4Feature;
import com.quamevik.layers.world.features.AshTree5Feature;
import com.quamevik.layers.world.features.AshTree6Feature;
import com.quamevik.layers.world.features.AshTree7Feature;
import com.quamevik.layers.world.features.AshTree8Feature;
import com.quamevik.layers.world.features.AshTree9Feature;
import com.quamevik.layers.world.features.AshTreeFeature;
import com.quamevik.layers.world.features.BentAshTree10Feature;
import com.quamevik.layers.world.features.BentAshTree2Feature;
import com.quamevik.layers.world.features.BentAshTree3Feature;
import com.quamevik.layers.world.features.BentAshTree4Feature;
import com.quamevik.layers.world.features.BentAshTree5Feature;
import com.quamevik.layers.world.features.BentAshTree6Feature;
import com.quamevik.layers.world.features.BentAshTree7Feature;
import com.quamevik.layers.world.features.BentAshTree8Feature;
import com.quamevik.layers.world.features.BentAshTree9Feature;
import com.quamevik.layers.world.features.BentAshTreeFeature;
import com.quamevik.layers.world.features.BigAshTree10Feature;
import com.quamevik.layers.world.features.BigAshTree2Feature;
import com.quamevik.layers.world.features.BigAshTree3Feature;
import com.quamevik.layers.world.features.BigAshTree4Feature;
import com.quamevik.layers.world.features.BigAshTree5Feature;
import com.quamevik.layers.world.features.BigAshTree6Feature;
import com.quamevik.layers.world.features.BigAshTree7Feature;
import com.quamevik.layers.world.features.BigAshTree8Feature;
import com.quamevik.layers.world.features.BigAshTree9Feature;
import com.quamevik.layers.world.features.BigAshTreeFeature;
import com.quamevik.layers.world.features.BrokenAir10Feature;
import com.quamevik.layers.world.features.BrokenAir11Feature;
import com.quamevik.layers.world.features.BrokenAir12Feature;
import com.quamevik.layers.world.features.BrokenAir13Feature;
import com.quamevik.layers.world.features.BrokenAir14Feature;
import com.quamevik.layers.world.features.BrokenAir15Feature;
import com.quamevik.layers.world.features.BrokenAir16Feature;
import com.quamevik.layers.world.features.BrokenAir17Feature;
import com.quamevik.layers.world.features.BrokenAir18Feature;
import com.quamevik.layers.world.features.BrokenAir19Feature;
import com.quamevik.layers.world.features.BrokenAir20Feature;
import com.quamevik.layers.world.features.BrokenAir21Feature;
import com.quamevik.layers.world.features.BrokenAir22Feature;
import com.quamevik.layers.world.features.BrokenAir23Feature;
import com.quamevik.layers.world.features.BrokenAir24Feature;
import com.quamevik.layers.world.features.BrokenAir25Feature;
import com.quamevik.layers.world.features.BrokenAir2Feature;
import com.quamevik.layers.world.features.BrokenAir3Feature;
import com.quamevik.layers.world.features.BrokenAir4Feature;
import com.quamevik.layers.world.features.BrokenAir5Feature;
import com.quamevik.layers.world.features.BrokenAir6Feature;
import com.quamevik.layers.world.features.BrokenAir7Feature;
import com.quamevik.layers.world.features.BrokenAir8Feature;
import com.quamevik.layers.world.features.BrokenAir9Feature;
import com.quamevik.layers.world.features.BrokenAirFeature;
import com.quamevik.layers.world.features.CoreStoneStructureFeature;
import com.quamevik.layers.world.features.CoreStoneTopStrucutreFeature;
import com.quamevik.layers.world.features.CrystalineTreeFeature;
import com.quamevik.layers.world.features.CrystalineTreeMagmaFeature;
import com.quamevik.layers.world.features.CrystalineTreeObsidianFeature;
import com.quamevik.layers.world.features.CrystineBasalt2Feature;
import com.quamevik.layers.world.features.CrystineBasalt3Feature;
import com.quamevik.layers.world.features.CrystineBasalt4Feature;
import com.quamevik.layers.world.features.CrystineBasalt5Feature;
import com.quamevik.layers.world.features.CrystineBasaltFeature;
import com.quamevik.layers.world.features.CrystineBeaconFeature;
import com.quamevik.layers.world.features.CrystineBlackstone2Feature;
import com.quamevik.layers.world.features.CrystineBlackstone3Feature;
import com.quamevik.layers.world.features.CrystineBlackstoneFeature;
import com.quamevik.layers.world.features.CrystineMagma2Feature;
import com.quamevik.layers.world.features.CrystineMagma3Feature;
import com.quamevik.layers.world.features.CrystineMagma4Feature;
import com.quamevik.layers.world.features.CrystineMagma5Feature;
import com.quamevik.layers.world.features.CrystineMagmaFeature;
import com.quamevik.layers.world.features.CrystineMinesFeature;
import com.quamevik.layers.world.features.CrystineObsidian2Feature;
import com.quamevik.layers.world.features.CrystineObsidian3Feature;
import com.quamevik.layers.world.features.CrystineObsidian4Feature;
import com.quamevik.layers.world.features.CrystineObsidian5Feature;
import com.quamevik.layers.world.features.CrystineObsidianFeature;
import com.quamevik.layers.world.features.CrystineTree2Feature;
import com.quamevik.layers.world.features.CrystineTreeBlackstone2Feature;
import com.quamevik.layers.world.features.CrystineTreeBlackstoneFeature;
import com.quamevik.layers.world.features.CrystineTreeMagma2Feature;
import com.quamevik.layers.world.features.CrystineTreeObsidian2Feature;
import com.quamevik.layers.world.features.DestroyestCageFeature;
import com.quamevik.layers.world.features.FlintPatch2Feature;
import com.quamevik.layers.world.features.FlintPatchFeature;
import com.quamevik.layers.world.features.FlintPedestal10Feature;
import com.quamevik.layers.world.features.FlintPedestal11Feature;
import com.quamevik.layers.world.features.FlintPedestal12Feature;
import com.quamevik.layers.world.features.FlintPedestal13Feature;
import com.quamevik.layers.world.features.FlintPedestal14Feature;
import com.quamevik.layers.world.features.FlintPedestal15Feature;
import com.quamevik.layers.world.features.FlintPedestal16Feature;
import com.quamevik.layers.world.features.FlintPedestal17Feature;
import com.quamevik.layers.world.features.FlintPedestal18Feature;
import com.quamevik.layers.world.features.FlintPedestal19Feature;
import com.quamevik.layers.world.features.FlintPedestal20Feature;
import com.quamevik.layers.world.features.FlintPedestal2Feature;
import com.quamevik.layers.world.features.FlintPedestal3Feature;
import com.quamevik.layers.world.features.FlintPedestal4Feature;
import com.quamevik.layers.world.features.FlintPedestal5Feature;
import com.quamevik.layers.world.features.FlintPedestal6Feature;
import com.quamevik.layers.world.features.FlintPedestal7Feature;
import com.quamevik.layers.world.features.FlintPedestal8Feature;
import com.quamevik.layers.world.features.FlintPedestal9Feature;
import com.quamevik.layers.world.features.FlintPedestalFeature;
import com.quamevik.layers.world.features.FlintRock10Feature;
import com.quamevik.layers.world.features.FlintRock2Feature;
import com.quamevik.layers.world.features.FlintRock3Feature;
import com.quamevik.layers.world.features.FlintRock4Feature;
import com.quamevik.layers.world.features.FlintRock5Feature;
import com.quamevik.layers.world.features.FlintRock6Feature;
import com.quamevik.layers.world.features.FlintRock7Feature;
import com.quamevik.layers.world.features.FlintRock8Feature;
import com.quamevik.layers.world.features.FlintRock9Feature;
import com.quamevik.layers.world.features.FlintRockFeature;
import com.quamevik.layers.world.features.FlintSpike10Feature;
import com.quamevik.layers.world.features.FlintSpike2Feature;
import com.quamevik.layers.world.features.FlintSpike3Feature;
import com.quamevik.layers.world.features.FlintSpike4Feature;
import com.quamevik.layers.world.features.FlintSpike5Feature;
import com.quamevik.layers.world.features.FlintSpike6Feature;
import com.quamevik.layers.world.features.FlintSpike7Feature;
import com.quamevik.layers.world.features.FlintSpike8Feature;
import com.quamevik.layers.world.features.FlintSpike9Feature;
import com.quamevik.layers.world.features.FlintSpikeFeature;
import com.quamevik.layers.world.features.GlowLeaves10Feature;
import com.quamevik.layers.world.features.GlowLeaves11Feature;
import com.quamevik.layers.world.features.GlowLeaves12Feature;
import com.quamevik.layers.world.features.GlowLeaves13Feature;
import com.quamevik.layers.world.features.GlowLeaves14Feature;
import com.quamevik.layers.world.features.GlowLeaves15Feature;
import com.quamevik.layers.world.features.GlowLeaves16Feature;
import com.quamevik.layers.world.features.GlowLeaves17Feature;
import com.quamevik.layers.world.features.GlowLeaves18Feature;
import com.quamevik.layers.world.features.GlowLeaves19Feature;
import com.quamevik.layers.world.features.GlowLeaves20Feature;
import com.quamevik.layers.world.features.GlowLeaves21Feature;
import com.quamevik.layers.world.features.GlowLeaves22Feature;
import com.quamevik.layers.world.features.GlowLeaves23Feature;
import com.quamevik.layers.world.features.GlowLeaves24Feature;
import com.quamevik.layers.world.features.GlowLeaves25Feature;
import com.quamevik.layers.world.features.GlowLeaves26Feature;
import com.quamevik.layers.world.features.GlowLeaves27Feature;
import com.quamevik.layers.world.features.GlowLeaves28Feature;
import com.quamevik.layers.world.features.GlowLeaves29Feature;
import com.quamevik.layers.world.features.GlowLeaves2Feature;
import com.quamevik.layers.world.features.GlowLeaves30Feature;
import com.quamevik.layers.world.features.GlowLeaves31Feature;
import com.quamevik.layers.world.features.GlowLeaves32Feature;
import com.quamevik.layers.world.features.GlowLeaves33Feature;
import com.quamevik.layers.world.features.GlowLeaves34Feature;
import com.quamevik.layers.world.features.GlowLeaves35Feature;
import com.quamevik.layers.world.features.GlowLeaves36Feature;
import com.quamevik.layers.world.features.GlowLeaves37Feature;
import com.quamevik.layers.world.features.GlowLeaves38Feature;
import com.quamevik.layers.world.features.GlowLeaves39Feature;
import com.quamevik.layers.world.features.GlowLeaves3Feature;
import com.quamevik.layers.world.features.GlowLeaves40Feature;
import com.quamevik.layers.world.features.GlowLeaves41Feature;
import com.quamevik.layers.world.features.GlowLeaves42Feature;
import com.quamevik.layers.world.features.GlowLeaves43Feature;
import com.quamevik.layers.world.features.GlowLeaves44Feature;
import com.quamevik.layers.world.features.GlowLeaves45Feature;
import com.quamevik.layers.world.features.GlowLeaves46Feature;
import com.quamevik.layers.world.features.GlowLeaves47Feature;
import com.quamevik.layers.world.features.GlowLeaves48Feature;
import com.quamevik.layers.world.features.GlowLeaves49Feature;
import com.quamevik.layers.world.features.GlowLeaves4Feature;
import com.quamevik.layers.world.features.GlowLeaves50Feature;
import com.quamevik.layers.world.features.GlowLeaves5Feature;
import com.quamevik.layers.world.features.GlowLeaves6Feature;
import com.quamevik.layers.world.features.GlowLeaves7Feature;
import com.quamevik.layers.world.features.GlowLeaves8Feature;
import com.quamevik.layers.world.features.GlowLeaves9Feature;
import com.quamevik.layers.world.features.GlowLeavesFeature;
import com.quamevik.layers.world.features.GravelBonesFeature;
import com.quamevik.layers.world.features.GravelPatch10Feature;
import com.quamevik.layers.world.features.GravelPatch2Feature;
import com.quamevik.layers.world.features.GravelPatch3Feature;
import com.quamevik.layers.world.features.GravelPatch4Feature;
import com.quamevik.layers.world.features.GravelPatch5Feature;
import com.quamevik.layers.world.features.GravelPatch6Feature;
import com.quamevik.layers.world.features.GravelPatch7Feature;
import com.quamevik.layers.world.features.GravelPatch8Feature;
import com.quamevik.layers.world.features.GravelPatch9Feature;
import com.quamevik.layers.world.features.GravelPatchFeature;
import com.quamevik.layers.world.features.HotMagmaStructureFeature;
import com.quamevik.layers.world.features.LargeGargoleFeature;
import com.quamevik.layers.world.features.LargeLavaLakeFeature;
import com.quamevik.layers.world.features.MoltenFlintStrucutreFeature;
import com.quamevik.layers.world.features.MoltenGravelStrucutreFeature;
import com.quamevik.layers.world.features.NetherBitMinesFeature;
import com.quamevik.layers.world.features.OAsisBush5Feature;
import com.quamevik.layers.world.features.OasisBush10Feature;
import com.quamevik.layers.world.features.OasisBush11Feature;
import com.quamevik.layers.world.features.OasisBush12Feature;
import com.quamevik.layers.world.features.OasisBush13Feature;
import com.quamevik.layers.world.features.OasisBush14Feature;
import com.quamevik.layers.world.features.OasisBush15Feature;
import com.quamevik.layers.world.features.OasisBush2Feature;
import com.quamevik.layers.world.features.OasisBush3Feature;
import com.quamevik.layers.world.features.OasisBush4Feature;
import com.quamevik.layers.world.features.OasisBush6Feature;
import com.quamevik.layers.world.features.OasisBush7Feature;
import com.quamevik.layers.world.features.OasisBush8Feature;
import com.quamevik.layers.world.features.OasisBush9Feature;
import com.quamevik.layers.world.features.OasisBushFeature;
import com.quamevik.layers.world.features.OasisShackFeature;
import com.quamevik.layers.world.features.OasisTreeFeature;
import com.quamevik.layers.world.features.OasisTreeJungle10Feature;
import com.quamevik.layers.world.features.OasisTreeJungle11Feature;
import com.quamevik.layers.world.features.OasisTreeJungle12Feature;
import com.quamevik.layers.world.features.OasisTreeJungle13Feature;
import com.quamevik.layers.world.features.OasisTreeJungle14Feature;
import com.quamevik.layers.world.features.OasisTreeJungle15Feature;
import com.quamevik.layers.world.features.OasisTreeJungle16Feature;
import com.quamevik.layers.world.features.OasisTreeJungle17Feature;
import com.quamevik.layers.world.features.OasisTreeJungle18Feature;
import com.quamevik.layers.world.features.OasisTreeJungle19Feature;
import com.quamevik.layers.world.features.OasisTreeJungle20Feature;
import com.quamevik.layers.world.features.OasisTreeJungle21Feature;
import com.quamevik.layers.world.features.OasisTreeJungle22Feature;
import com.quamevik.layers.world.features.OasisTreeJungle23Feature;
import com.quamevik.layers.world.features.OasisTreeJungle24Feature;
import com.quamevik.layers.world.features.OasisTreeJungle25Feature;
import com.quamevik.layers.world.features.OasisTreeJungle2Feature;
import com.quamevik.layers.world.features.OasisTreeJungle3Feature;
import com.quamevik.layers.world.features.OasisTreeJungle4Feature;
import com.quamevik.layers.world.features.OasisTreeJungle5Feature;
import com.quamevik.layers.world.features.OasisTreeJungle6Feature;
import com.quamevik.layers.world.features.OasisTreeJungle7Feature;
import com.quamevik.layers.world.features.OasisTreeJungle8Feature;
import com.quamevik.layers.world.features.OasisTreeJungle9Feature;
import com.quamevik.layers.world.features.OasisTreeJungleFeature;
import com.quamevik.layers.world.features.ObsidianSpikeFeature;
import com.quamevik.layers.world.features.OilLavaLakeFeature;
import com.quamevik.layers.world.features.OilSpotFeature;
import com.quamevik.layers.world.features.OilWellFeature;
import com.quamevik.layers.world.features.ShinalightStructureFeature;
import com.quamevik.layers.world.features.SmallGargole2Feature;
import com.quamevik.layers.world.features.SmallGargole3Feature;
import com.quamevik.layers.world.features.SmallOAsisTree2Feature;
import com.quamevik.layers.world.features.SmallOasisTree10Feature;
import com.quamevik.layers.world.features.SmallOasisTree11Feature;
import com.quamevik.layers.world.features.SmallOasisTree12Feature;
import com.quamevik.layers.world.features.SmallOasisTree13Feature;
import com.quamevik.layers.world.features.SmallOasisTree14Feature;
import com.quamevik.layers.world.features.SmallOasisTree15Feature;
import com.quamevik.layers.world.features.SmallOasisTree3Feature;
import com.quamevik.layers.world.features.SmallOasisTree4Feature;
import com.quamevik.layers.world.features.SmallOasisTree5Feature;
import com.quamevik.layers.world.features.SmallOasisTree6Feature;
import com.quamevik.layers.world.features.SmallOasisTree7Feature;
import com.quamevik.layers.world.features.SmallOasisTree8Feature;
import com.quamevik.layers.world.features.SmallOasisTree9Feature;
import com.quamevik.layers.world.features.SmallOasisTreeFeature;
import com.quamevik.layers.world.features.SmallPerfectGargoleFeature;
import com.quamevik.layers.world.features.TallGargole2Feature;
import com.quamevik.layers.world.features.TallGargoleFeature;
import com.quamevik.layers.world.features.ores.BitsOfFireScorchFeature;
import com.quamevik.layers.world.features.ores.CoreStoneFeature;
import com.quamevik.layers.world.features.ores.CrystalineBlockFeature;
import com.quamevik.layers.world.features.ores.CrystalineFeature;
import com.quamevik.layers.world.features.ores.GardenGlowBlocksFeature;
import com.quamevik.layers.world.features.ores.HardenedAshFeature;
import com.quamevik.layers.world.features.ores.HardenedGargoleFeature;
import com.quamevik.layers.world.features.ores.HotMagmaFeature;
import com.quamevik.layers.world.features.ores.MoltenFlintFeature;
import com.quamevik.layers.world.features.ores.MoltenGravelFeature;
import com.quamevik.layers.world.features.ores.NetheriteBitOreFeature;
import com.quamevik.layers.world.features.ores.PerfectedGargoleFeature;
import com.quamevik.layers.world.features.ores.PlatniumOreFeature;
import com.quamevik.layers.world.features.ores.ShinealightFeature;
import com.quamevik.layers.world.features.ores.SoftBedrockFeature;
import com.quamevik.layers.world.features.plants.CrystalineVinesFeature;
import com.quamevik.layers.world.features.plants.CrystineFlowerFeature;
import com.quamevik.layers.world.features.plants.EnergyPlantFeature;
import com.quamevik.layers.world.features.plants.GlowFlowerFeature;
import com.quamevik.layers.world.features.plants.MagavineFeature;
import com.quamevik.layers.world.features.plants.ShortCorelingFeature;
import com.quamevik.layers.world.features.plants.TallCorelingFeature;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class is subscribed to the mod event bus, so its static registerFeature method receives the
 * feature registry event. The first call to any static member runs the static block below, because
 * the JVM initializes a class before it runs its static methods or serves its static fields. As a
 * result, REGISTRY is always fully filled before either handler reads it. If the static
 * initializer of any referenced feature class throws, this whole class fails to initialize, and
 * neither handler can run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModFeatures {

	/**
	 * The annotation gives no bus, so this nested class subscribes on the default game bus rather
	 * than the mod bus, and that is where BiomeLoadingEvent is posted. It has to be a separate
	 * class because a single EventBusSubscriber annotation binds all static handlers of a class to
	 * one bus. Reading REGISTRY from here also starts initialization of the outer class if nothing
	 * has done so yet.
	 */
	@Mod.EventBusSubscriber
	private static class BiomeFeatureLoader {
		/**
		 * Runs once for each biome that is loaded. Every call walks the whole map, so the work per
		 * biome grows with the number of entries in the static block. Nothing records which biomes
		 * were already handled. If the event fires twice for the same biome, each matching feature
		 * is appended to that biome a second time.
		 */
		@SubscribeEvent
		public static void addFeatureToBiomes(final BiomeLoadingEvent event) {
			// The loop follows HashMap iteration order, not the order of the put calls in the
			// static block. Within one generation step, features are therefore appended to a biome
			// in an order set by key hashes. Reordering the static block does not change that
			// order, and adding or removing an entry can shuffle it.
			for (FeatureRegistration registration : REGISTRY.values()) {
				// A null set means the feature goes into every biome. The null test comes first so
				// that contains is never called on a missing set. A non-null empty set places the
				// feature nowhere. For example, if the set holds the names of two biomes and the
				// event is for a third biome, contains is false and the feature is skipped for
				// that biome only. The match is an exact equality test on the full
				// ResourceLocation, namespace included.
				if (registration.biomes() == null
						|| registration.biomes().contains(event.getName())) {
					// Picks the list for the generation step stored in the record, so one feature
					// lands in exactly one step. The added supplier captures the record, and each
					// call returns the same ConfiguredFeature object that the static block stored.
					// The biome does not get its own copy. Within this file, only the oil well
					// uses the surface-structures step; the others use underground ores,
					// underground structures or vegetal decoration.
					event.getGeneration().getFeatures(registration.stage())
							.add(() -> registration.configuredFeature());
				}
			}
		}
	}

	/**
	 * This step registers two things for each entry: the Feature itself in the event's registry,
	 * and its ConfiguredFeature in BuiltinRegistries.f_123861_. Both use the same
	 * ResourceLocation, taken from feature.getRegistryName(). Each Feature must carry its name when
	 * this event fires: the 1.17 classes name themselves, and the static block names the ones built
	 * in feature().
	 */
	@SubscribeEvent
	public static void registerFeature(final RegistryEvent.Register<Feature<?>> event) {
		// Converts the key set to an array, because registerAll takes varargs. Passing a
		// zero-length array lets toArray allocate one of the exact size. Every key goes in,
		// including those built in feature() and named in the static block. A key that still has
		// no registry name at this point would leave both this call and the loop below without a
		// name to use.
		event.getRegistry()
				.registerAll(REGISTRY.keySet().toArray(new Feature<?>[0]));
		// Runs after registerAll, so each Feature is already in the event's registry by the time
		// its configured form is registered under the same name. The name comes from
		// getRegistryName, so the ConfiguredFeature key always follows whatever name the Feature
		// carries. Renaming a feature therefore renames its configured entry too. The order in
		// which entries are visited is again HashMap order.
		REGISTRY.forEach((feature, registration) ->
				Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(),
						registration.configuredFeature()));
	}

	/**
	 * The value side of REGISTRY. The stage chooses which feature list of a biome receives the
	 * feature. A null biomes set means every biome, and an empty set means none. The record's
	 * default constructor stores the given set and ConfiguredFeature references as they are, so
	 * changes made to that set elsewhere show up in later biome checks.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage,
									   Set<ResourceLocation> biomes,
									   ConfiguredFeature<?, ?> configuredFeature) {
	}

	/**
	 * Keyed by the Feature instance, so putting the same Feature object twice keeps only the later
	 * registration. Values are never null, since every put builds a new record. The map is written
	 * only by the static block during class initialization, and both handlers only read it
	 * afterwards. A plain HashMap with no locking is enough because of that.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY =
			new HashMap<>();

	static {
		//Creates some hot magma.
		REGISTRY.put(HotMagmaFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, HotMagmaFeature.GENERATE_BIOMES,
				HotMagmaFeature.CONFIGURED_FEATURE
		));

		// Creates some magavine.
		REGISTRY.put(MagavineFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, MagavineFeature.GENERATE_BIOMES,
				MagavineFeature.CONFIGURED_FEATURE
		));

		// Createsa crystaline tree.
		REGISTRY.put(CrystalineTreeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystalineTreeFeature.GENERATE_BIOMES,
				CrystalineTreeFeature.CONFIGURED_FEATURE
		));

		// Creates crystaline vines.
		REGISTRY.put(CrystalineVinesFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, CrystalineVinesFeature.GENERATE_BIOMES,
				CrystalineVinesFeature.CONFIGURED_FEATURE
		));

		// Creates a crystaline tree with obsidian.
		REGISTRY.put(CrystalineTreeObsidianFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystalineTreeObsidianFeature.GENERATE_BIOMES,
				CrystalineTreeObsidianFeature.CONFIGURED_FEATURE
		));

		// Creates a crystaline tree with magma.
		REGISTRY.put(CrystalineTreeMagmaFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystalineTreeMagmaFeature.GENERATE_BIOMES,
				CrystalineTreeMagmaFeature.CONFIGURED_FEATURE
		));

		// Spawns corestone ore.
		REGISTRY.put(CoreStoneFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, CoreStoneFeature.GENERATE_BIOMES,
				CoreStoneFeature.CONFIGURED_FEATURE
		));

		// Spawns crystaline ore.
		REGISTRY.put(CrystalineBlockFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, CrystalineBlockFeature.GENERATE_BIOMES,
				CrystalineBlockFeature.CONFIGURED_FEATURE
		));

		// Spawns Crystine flower
		REGISTRY.put(CrystineFlowerFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, CrystineFlowerFeature.GENERATE_BIOMES,
				CrystineFlowerFeature.CONFIGURED_FEATURE
		));

		// Crystine tree
		REGISTRY.put(CrystineTree2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineTree2Feature.GENERATE_BIOMES,
				CrystineTree2Feature.CONFIGURED_FEATURE
		));

		// Crystine tree obidian variant
		REGISTRY.put(CrystineTreeObsidian2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineTreeObsidian2Feature.GENERATE_BIOMES,
				CrystineTreeObsidian2Feature.CONFIGURED_FEATURE
		));

		// Crystine tree magma variant
		REGISTRY.put(CrystineTreeMagma2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineTreeMagma2Feature.GENERATE_BIOMES,
				CrystineTreeMagma2Feature.CONFIGURED_FEATURE
		));

		// Crystine tree blackstone variant
		REGISTRY.put(CrystineTreeBlackstoneFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineTreeBlackstoneFeature.GENERATE_BIOMES,
				CrystineTreeBlackstoneFeature.CONFIGURED_FEATURE
		));

		// Crystine tree blackstone variant 2
		REGISTRY.put(CrystineTreeBlackstone2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineTreeBlackstone2Feature.GENERATE_BIOMES,
				CrystineTreeBlackstone2Feature.CONFIGURED_FEATURE
		));

		// Spawns energy plant
		REGISTRY.put(EnergyPlantFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, EnergyPlantFeature.GENERATE_BIOMES,
				EnergyPlantFeature.CONFIGURED_FEATURE
		));

		// Spawns obsidian spike
		REGISTRY.put(ObsidianSpikeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, ObsidianSpikeFeature.GENERATE_BIOMES,
				ObsidianSpikeFeature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree
		REGISTRY.put(OasisTreeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeFeature.GENERATE_BIOMES,
				OasisTreeFeature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree
		REGISTRY.put(SmallOasisTreeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTreeFeature.GENERATE_BIOMES,
				SmallOasisTreeFeature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree
		REGISTRY.put(SmallOAsisTree2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOAsisTree2Feature.GENERATE_BIOMES,
				SmallOAsisTree2Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 3
		REGISTRY.put(SmallOasisTree3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree3Feature.GENERATE_BIOMES,
				SmallOasisTree3Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 4
		REGISTRY.put(SmallOasisTree4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree4Feature.GENERATE_BIOMES,
				SmallOasisTree4Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 5
		REGISTRY.put(SmallOasisTree5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree5Feature.GENERATE_BIOMES,
				SmallOasisTree5Feature.CONFIGURED_FEATURE
		));
		// Spawns smaller oasis tree 6
		REGISTRY.put(SmallOasisTree6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree6Feature.GENERATE_BIOMES,
				SmallOasisTree6Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 7
		REGISTRY.put(SmallOasisTree7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree7Feature.GENERATE_BIOMES,
				SmallOasisTree7Feature.CONFIGURED_FEATURE
		));
		// Spawns smaller oasis tree 8
		REGISTRY.put(SmallOasisTree8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree8Feature.GENERATE_BIOMES,
				SmallOasisTree8Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 9
		REGISTRY.put(SmallOasisTree9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree9Feature.GENERATE_BIOMES,
				SmallOasisTree9Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 10
		REGISTRY.put(SmallOasisTree10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree10Feature.GENERATE_BIOMES,
				SmallOasisTree10Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 11
		REGISTRY.put(SmallOasisTree11Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree11Feature.GENERATE_BIOMES,
				SmallOasisTree11Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 12
		REGISTRY.put(SmallOasisTree12Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree12Feature.GENERATE_BIOMES,
				SmallOasisTree12Feature.CONFIGURED_FEATURE
		));
		// Spawns smaller oasis tree 13
		REGISTRY.put(SmallOasisTree13Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree13Feature.GENERATE_BIOMES,
				SmallOasisTree13Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 14
		REGISTRY.put(SmallOasisTree14Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree14Feature.GENERATE_BIOMES,
				SmallOasisTree14Feature.CONFIGURED_FEATURE
		));

		// Spawns smaller oasis tree 15
		REGISTRY.put(SmallOasisTree15Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallOasisTree15Feature.GENERATE_BIOMES,
				SmallOasisTree15Feature.CONFIGURED_FEATURE
		));

		// Spawns short coreling
		REGISTRY.put(ShortCorelingFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, ShortCorelingFeature.GENERATE_BIOMES,
				ShortCorelingFeature.CONFIGURED_FEATURE
		));

		// Spawns tall coreling
		REGISTRY.put(TallCorelingFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, TallCorelingFeature.GENERATE_BIOMES,
				TallCorelingFeature.CONFIGURED_FEATURE
		));

		// Spwans shinealight
		REGISTRY.put(ShinealightFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, ShinealightFeature.GENERATE_BIOMES,
				ShinealightFeature.CONFIGURED_FEATURE
		));

		// Spawns oasis bush
		REGISTRY.put(OasisBushFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBushFeature.GENERATE_BIOMES,
				OasisBushFeature.CONFIGURED_FEATURE
		));

		// Spawns oasis bush 2
		REGISTRY.put(OasisBush2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush2Feature.GENERATE_BIOMES,
				OasisBush2Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 3
		REGISTRY.put(OasisBush3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush3Feature.GENERATE_BIOMES,
				OasisBush3Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 4
		REGISTRY.put(OasisBush4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush4Feature.GENERATE_BIOMES,
				OasisBush4Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 5
		REGISTRY.put(OAsisBush5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OAsisBush5Feature.GENERATE_BIOMES,
				OAsisBush5Feature.CONFIGURED_FEATURE
		));

		// Spawn large lava lake
		REGISTRY.put(LargeLavaLakeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, LargeLavaLakeFeature.GENERATE_BIOMES,
				LargeLavaLakeFeature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 6
		REGISTRY.put(OasisBush6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush6Feature.GENERATE_BIOMES,
				OasisBush6Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 7
		REGISTRY.put(OasisBush7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush7Feature.GENERATE_BIOMES,
				OasisBush7Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 8
		REGISTRY.put(OasisBush8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush8Feature.GENERATE_BIOMES,
				OasisBush8Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 9
		REGISTRY.put(OasisBush9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush9Feature.GENERATE_BIOMES,
				OasisBush9Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 10
		REGISTRY.put(OasisBush10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush10Feature.GENERATE_BIOMES,
				OasisBush10Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 11
		REGISTRY.put(OasisBush11Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush11Feature.GENERATE_BIOMES,
				OasisBush11Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 12
		REGISTRY.put(OasisBush12Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush12Feature.GENERATE_BIOMES,
				OasisBush12Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 13
		REGISTRY.put(OasisBush13Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush13Feature.GENERATE_BIOMES,
				OasisBush13Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 14
		REGISTRY.put(OasisBush14Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush14Feature.GENERATE_BIOMES,
				OasisBush14Feature.CONFIGURED_FEATURE
		));

		// Spawn oasis bush 15
		REGISTRY.put(OasisBush15Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisBush15Feature.GENERATE_BIOMES,
				OasisBush15Feature.CONFIGURED_FEATURE
		));

		// Spawns oil spot
		REGISTRY.put(OilSpotFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OilSpotFeature.GENERATE_BIOMES,
				OilSpotFeature.CONFIGURED_FEATURE
		));

		// Spawns oil well
		REGISTRY.put(OilWellFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.SURFACE_STRUCTURES, OilWellFeature.GENERATE_BIOMES,
				OilWellFeature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees
		REGISTRY.put(OasisTreeJungleFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungleFeature.GENERATE_BIOMES,
				OasisTreeJungleFeature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 2
		REGISTRY.put(OasisTreeJungle2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle2Feature.GENERATE_BIOMES,
				OasisTreeJungle2Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 3
		REGISTRY.put(OasisTreeJungle3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle3Feature.GENERATE_BIOMES,
				OasisTreeJungle3Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 4
		REGISTRY.put(OasisTreeJungle4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle4Feature.GENERATE_BIOMES,
				OasisTreeJungle4Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 5
		REGISTRY.put(OasisTreeJungle5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle5Feature.GENERATE_BIOMES,
				OasisTreeJungle5Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 6
		REGISTRY.put(OasisTreeJungle6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle6Feature.GENERATE_BIOMES,
				OasisTreeJungle6Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 7
		REGISTRY.put(OasisTreeJungle7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle7Feature.GENERATE_BIOMES,
				OasisTreeJungle7Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 8
		REGISTRY.put(OasisTreeJungle8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle8Feature.GENERATE_BIOMES,
				OasisTreeJungle8Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 9
		REGISTRY.put(OasisTreeJungle9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle9Feature.GENERATE_BIOMES,
				OasisTreeJungle9Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 10
		REGISTRY.put(OasisTreeJungle10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle10Feature.GENERATE_BIOMES,
				OasisTreeJungle10Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 11
		REGISTRY.put(OasisTreeJungle11Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle11Feature.GENERATE_BIOMES,
				OasisTreeJungle11Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 12
		REGISTRY.put(OasisTreeJungle12Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle12Feature.GENERATE_BIOMES,
				OasisTreeJungle12Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 13
		REGISTRY.put(OasisTreeJungle13Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle13Feature.GENERATE_BIOMES,
				OasisTreeJungle13Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 14
		REGISTRY.put(OasisTreeJungle14Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle14Feature.GENERATE_BIOMES,
				OasisTreeJungle14Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 15
		REGISTRY.put(OasisTreeJungle15Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle15Feature.GENERATE_BIOMES,
				OasisTreeJungle15Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 16
		REGISTRY.put(OasisTreeJungle16Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle16Feature.GENERATE_BIOMES,
				OasisTreeJungle16Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 17
		REGISTRY.put(OasisTreeJungle17Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle17Feature.GENERATE_BIOMES,
				OasisTreeJungle17Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 18
		REGISTRY.put(OasisTreeJungle18Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle18Feature.GENERATE_BIOMES,
				OasisTreeJungle18Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 19
		REGISTRY.put(OasisTreeJungle19Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle19Feature.GENERATE_BIOMES,
				OasisTreeJungle19Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 20
		REGISTRY.put(OasisTreeJungle20Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle20Feature.GENERATE_BIOMES,
				OasisTreeJungle20Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 21
		REGISTRY.put(OasisTreeJungle21Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle21Feature.GENERATE_BIOMES,
				OasisTreeJungle21Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 22
		REGISTRY.put(OasisTreeJungle22Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle22Feature.GENERATE_BIOMES,
				OasisTreeJungle22Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 23
		REGISTRY.put(OasisTreeJungle23Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle23Feature.GENERATE_BIOMES,
				OasisTreeJungle23Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 24
		REGISTRY.put(OasisTreeJungle24Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle24Feature.GENERATE_BIOMES,
				OasisTreeJungle24Feature.CONFIGURED_FEATURE
		));

		// Spawns oasis tree with jungle trees 25
		REGISTRY.put(OasisTreeJungle25Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisTreeJungle25Feature.GENERATE_BIOMES,
				OasisTreeJungle25Feature.CONFIGURED_FEATURE
		));

		// Spawns oil lava lake
		REGISTRY.put(OilLavaLakeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OilLavaLakeFeature.GENERATE_BIOMES,
				OilLavaLakeFeature.CONFIGURED_FEATURE
		));

		// Spawns molten flint
		REGISTRY.put(MoltenFlintFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, MoltenFlintFeature.GENERATE_BIOMES,
				MoltenFlintFeature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal
		REGISTRY.put(FlintPedestalFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestalFeature.GENERATE_BIOMES,
				FlintPedestalFeature.CONFIGURED_FEATURE
		));

		// Spawns gravel bones
		REGISTRY.put(GravelBonesFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelBonesFeature.GENERATE_BIOMES,
				GravelBonesFeature.CONFIGURED_FEATURE
		));

		// Spawns flint rock
		REGISTRY.put(FlintRockFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRockFeature.GENERATE_BIOMES,
				FlintRockFeature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves
		REGISTRY.put(GlowLeavesFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeavesFeature.GENERATE_BIOMES,
				GlowLeavesFeature.CONFIGURED_FEATURE
		));

		// Spawns molten gravel
		REGISTRY.put(MoltenGravelFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, MoltenGravelFeature.GENERATE_BIOMES,
				MoltenGravelFeature.CONFIGURED_FEATURE
		));

		// Spwans flint pedestal 2
		REGISTRY.put(FlintPedestal2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal2Feature.GENERATE_BIOMES,
				FlintPedestal2Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 3
		REGISTRY.put(FlintPedestal3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal3Feature.GENERATE_BIOMES,
				FlintPedestal3Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal
		REGISTRY.put(FlintPedestal4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal4Feature.GENERATE_BIOMES,
				FlintPedestal4Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal
		REGISTRY.put(FlintPedestal5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal5Feature.GENERATE_BIOMES,
				FlintPedestal5Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 6
		REGISTRY.put(FlintPedestal6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal6Feature.GENERATE_BIOMES,
				FlintPedestal6Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 7
		REGISTRY.put(FlintPedestal7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal7Feature.GENERATE_BIOMES,
				FlintPedestal7Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 8
		REGISTRY.put(FlintPedestal8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal8Feature.GENERATE_BIOMES,
				FlintPedestal8Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 9
		REGISTRY.put(FlintPedestal9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal9Feature.GENERATE_BIOMES,
				FlintPedestal9Feature.CONFIGURED_FEATURE
		));

		// Spwans flint pedestal 10
		REGISTRY.put(FlintPedestal10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal10Feature.GENERATE_BIOMES,
				FlintPedestal10Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 11
		REGISTRY.put(FlintPedestal11Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal11Feature.GENERATE_BIOMES,
				FlintPedestal11Feature.CONFIGURED_FEATURE
		));

		// Spwans flint pedestal 12
		REGISTRY.put(FlintPedestal12Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal12Feature.GENERATE_BIOMES,
				FlintPedestal12Feature.CONFIGURED_FEATURE
		));

		// Spwans flint pedestal 13
		REGISTRY.put(FlintPedestal13Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal13Feature.GENERATE_BIOMES,
				FlintPedestal13Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal
		REGISTRY.put(FlintPedestal14Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal14Feature.GENERATE_BIOMES,
				FlintPedestal14Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 15
		REGISTRY.put(FlintPedestal15Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal15Feature.GENERATE_BIOMES,
				FlintPedestal15Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal
		REGISTRY.put(FlintPedestal16Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal16Feature.GENERATE_BIOMES,
				FlintPedestal16Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal
		REGISTRY.put(FlintPedestal17Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal17Feature.GENERATE_BIOMES,
				FlintPedestal17Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 18
		REGISTRY.put(FlintPedestal18Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal18Feature.GENERATE_BIOMES,
				FlintPedestal18Feature.CONFIGURED_FEATURE
		));

		// Spwans flint pedestal 19
		REGISTRY.put(FlintPedestal19Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal19Feature.GENERATE_BIOMES,
				FlintPedestal19Feature.CONFIGURED_FEATURE
		));

		// Spawns flint pedestal 20
		REGISTRY.put(FlintPedestal20Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPedestal20Feature.GENERATE_BIOMES,
				FlintPedestal20Feature.CONFIGURED_FEATURE
		));

		// Spawns glowing flowers
		REGISTRY.put(GlowFlowerFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.VEGETAL_DECORATION, GlowFlowerFeature.GENERATE_BIOMES,
				GlowFlowerFeature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 2
		REGISTRY.put(FlintRock2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock2Feature.GENERATE_BIOMES,
				FlintRock2Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 3
		REGISTRY.put(FlintRock3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock3Feature.GENERATE_BIOMES,
				FlintRock3Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock
		REGISTRY.put(FlintRock4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock4Feature.GENERATE_BIOMES,
				FlintRock4Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 5
		REGISTRY.put(FlintRock5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock5Feature.GENERATE_BIOMES,
				FlintRock5Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock
		REGISTRY.put(FlintRock6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock6Feature.GENERATE_BIOMES,
				FlintRock6Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 7
		REGISTRY.put(FlintRock7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock7Feature.GENERATE_BIOMES,
				FlintRock7Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 8
		REGISTRY.put(FlintRock8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock8Feature.GENERATE_BIOMES,
				FlintRock8Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 9
		REGISTRY.put(FlintRock9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock9Feature.GENERATE_BIOMES,
				FlintRock9Feature.CONFIGURED_FEATURE
		));

		// Spawns flint rock 10
		REGISTRY.put(FlintRock10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintRock10Feature.GENERATE_BIOMES,
				FlintRock10Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch
		REGISTRY.put(GravelPatchFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatchFeature.GENERATE_BIOMES,
				GravelPatchFeature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 2
		REGISTRY.put(GravelPatch2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch2Feature.GENERATE_BIOMES,
				GravelPatch2Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 3
		REGISTRY.put(GravelPatch3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch3Feature.GENERATE_BIOMES,
				GravelPatch3Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch
		REGISTRY.put(GravelPatch4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch4Feature.GENERATE_BIOMES,
				GravelPatch4Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 5
		REGISTRY.put(GravelPatch5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch5Feature.GENERATE_BIOMES,
				GravelPatch5Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch
		REGISTRY.put(GravelPatch6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch6Feature.GENERATE_BIOMES,
				GravelPatch6Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 7
		REGISTRY.put(GravelPatch7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch7Feature.GENERATE_BIOMES,
				GravelPatch7Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 8
		REGISTRY.put(GravelPatch8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch8Feature.GENERATE_BIOMES,
				GravelPatch8Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 9
		REGISTRY.put(GravelPatch9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch9Feature.GENERATE_BIOMES,
				GravelPatch9Feature.CONFIGURED_FEATURE
		));

		// Spawns gravel patch 10
		REGISTRY.put(GravelPatch10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GravelPatch10Feature.GENERATE_BIOMES,
				GravelPatch10Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes
		REGISTRY.put(FlintSpikeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpikeFeature.GENERATE_BIOMES,
				FlintSpikeFeature.CONFIGURED_FEATURE
		));

		// Spawns spikes 2
		REGISTRY.put(FlintSpike2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike2Feature.GENERATE_BIOMES,
				FlintSpike2Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes 3
		REGISTRY.put(FlintSpike3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike3Feature.GENERATE_BIOMES,
				FlintSpike3Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes
		REGISTRY.put(FlintSpike4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike4Feature.GENERATE_BIOMES,
				FlintSpike4Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes 5
		REGISTRY.put(FlintSpike5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike5Feature.GENERATE_BIOMES,
				FlintSpike5Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes
		REGISTRY.put(FlintSpike6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike6Feature.GENERATE_BIOMES,
				FlintSpike6Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes 7
		REGISTRY.put(FlintSpike7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike7Feature.GENERATE_BIOMES,
				FlintSpike7Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes 8
		REGISTRY.put(FlintSpike8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike8Feature.GENERATE_BIOMES,
				FlintSpike8Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes 9
		REGISTRY.put(FlintSpike9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike9Feature.GENERATE_BIOMES,
				FlintSpike9Feature.CONFIGURED_FEATURE
		));

		// Spawns spikes 10
		REGISTRY.put(FlintSpike10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintSpike10Feature.GENERATE_BIOMES,
				FlintSpike10Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree
		REGISTRY.put(AshTreeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTreeFeature.GENERATE_BIOMES,
				AshTreeFeature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 1
		REGISTRY.put(AshTree1Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree1Feature.GENERATE_BIOMES,
				AshTree1Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 2
		REGISTRY.put(AshTree2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree2Feature.GENERATE_BIOMES,
				AshTree2Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree
		REGISTRY.put(AshTree3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree3Feature.GENERATE_BIOMES,
				AshTree3Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 4
		REGISTRY.put(AshTree4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree4Feature.GENERATE_BIOMES,
				AshTree4Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree
		REGISTRY.put(AshTree5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree5Feature.GENERATE_BIOMES,
				AshTree5Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 6
		REGISTRY.put(AshTree6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree6Feature.GENERATE_BIOMES,
				AshTree6Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 7
		REGISTRY.put(AshTree7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree7Feature.GENERATE_BIOMES,
				AshTree7Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 8
		REGISTRY.put(AshTree8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree8Feature.GENERATE_BIOMES,
				AshTree8Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 9
		REGISTRY.put(AshTree9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree9Feature.GENERATE_BIOMES,
				AshTree9Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 10
		REGISTRY.put(AshTree10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshTree10Feature.GENERATE_BIOMES,
				AshTree10Feature.CONFIGURED_FEATURE
		));

		// Spawns big ash tree
		REGISTRY.put(BigAshTreeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTreeFeature.GENERATE_BIOMES,
				BigAshTreeFeature.CONFIGURED_FEATURE
		));

		// Spawns ash tree
		REGISTRY.put(BigAshTree2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree2Feature.GENERATE_BIOMES,
				BigAshTree2Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 3
		REGISTRY.put(BigAshTree3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree3Feature.GENERATE_BIOMES,
				BigAshTree3Feature.CONFIGURED_FEATURE
		));

		// Spawn ash tree
		REGISTRY.put(BigAshTree4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree4Feature.GENERATE_BIOMES,
				BigAshTree4Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 5
		REGISTRY.put(BigAshTree5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree5Feature.GENERATE_BIOMES,
				BigAshTree5Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 6
		REGISTRY.put(BigAshTree6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree6Feature.GENERATE_BIOMES,
				BigAshTree6Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 7
		REGISTRY.put(BigAshTree7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree7Feature.GENERATE_BIOMES,
				BigAshTree7Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 8
		REGISTRY.put(BigAshTree8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree8Feature.GENERATE_BIOMES,
				BigAshTree8Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 9
		REGISTRY.put(BigAshTree9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree9Feature.GENERATE_BIOMES,
				BigAshTree9Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 10
		REGISTRY.put(BigAshTree10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BigAshTree10Feature.GENERATE_BIOMES,
				BigAshTree10Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree
		REGISTRY.put(BentAshTreeFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTreeFeature.GENERATE_BIOMES,
				BentAshTreeFeature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree 2
		REGISTRY.put(BentAshTree2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree2Feature.GENERATE_BIOMES,
				BentAshTree2Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree 3
		REGISTRY.put(BentAshTree3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree3Feature.GENERATE_BIOMES,
				BentAshTree3Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree
		REGISTRY.put(BentAshTree4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree4Feature.GENERATE_BIOMES,
				BentAshTree4Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree 5
		REGISTRY.put(BentAshTree5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree5Feature.GENERATE_BIOMES,
				BentAshTree5Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree
		REGISTRY.put(BentAshTree6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree6Feature.GENERATE_BIOMES,
				BentAshTree6Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree 7
		REGISTRY.put(BentAshTree7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree7Feature.GENERATE_BIOMES,
				BentAshTree7Feature.CONFIGURED_FEATURE
		));

		// Spawns ash tree 8
		REGISTRY.put(BentAshTree8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree8Feature.GENERATE_BIOMES,
				BentAshTree8Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree 9
		REGISTRY.put(BentAshTree9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree9Feature.GENERATE_BIOMES,
				BentAshTree9Feature.CONFIGURED_FEATURE
		));

		// Spawns bent ash tree 10
		REGISTRY.put(BentAshTree10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BentAshTree10Feature.GENERATE_BIOMES,
				BentAshTree10Feature.CONFIGURED_FEATURE
		));

		// Spawns netherite bit ore
		REGISTRY.put(NetheriteBitOreFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, NetheriteBitOreFeature.GENERATE_BIOMES,
				NetheriteBitOreFeature.CONFIGURED_FEATURE
		));

		// Spawns garden glowing blocks
		REGISTRY.put(GardenGlowBlocksFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, GardenGlowBlocksFeature.GENERATE_BIOMES,
				GardenGlowBlocksFeature.CONFIGURED_FEATURE
		));

		// Spawns platnium ore
		REGISTRY.put(PlatniumOreFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, PlatniumOreFeature.GENERATE_BIOMES,
				PlatniumOreFeature.CONFIGURED_FEATURE
		));

		// Spawns oasis shack
		REGISTRY.put(OasisShackFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, OasisShackFeature.GENERATE_BIOMES,
				OasisShackFeature.CONFIGURED_FEATURE
		));

		// Spawns nether bit mines
		REGISTRY.put(NetherBitMinesFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, NetherBitMinesFeature.GENERATE_BIOMES,
				NetherBitMinesFeature.CONFIGURED_FEATURE
		));

		// Spawns crystine mines
		REGISTRY.put(CrystineMinesFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineMinesFeature.GENERATE_BIOMES,
				CrystineMinesFeature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 2
		REGISTRY.put(GlowLeaves2Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves2Feature.GENERATE_BIOMES,
				GlowLeaves2Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 3
		REGISTRY.put(GlowLeaves3Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves3Feature.GENERATE_BIOMES,
				GlowLeaves3Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 4
		REGISTRY.put(GlowLeaves4Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves4Feature.GENERATE_BIOMES,
				GlowLeaves4Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 5
		REGISTRY.put(GlowLeaves5Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves5Feature.GENERATE_BIOMES,
				GlowLeaves5Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 6
		REGISTRY.put(GlowLeaves6Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves6Feature.GENERATE_BIOMES,
				GlowLeaves6Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 7
		REGISTRY.put(GlowLeaves7Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves7Feature.GENERATE_BIOMES,
				GlowLeaves7Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 8
		REGISTRY.put(GlowLeaves8Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves8Feature.GENERATE_BIOMES,
				GlowLeaves8Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 9
		REGISTRY.put(GlowLeaves9Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves9Feature.GENERATE_BIOMES,
				GlowLeaves9Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 10
		REGISTRY.put(GlowLeaves10Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves10Feature.GENERATE_BIOMES,
				GlowLeaves10Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 11
		REGISTRY.put(GlowLeaves11Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves11Feature.GENERATE_BIOMES,
				GlowLeaves11Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 12
		REGISTRY.put(GlowLeaves12Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves12Feature.GENERATE_BIOMES,
				GlowLeaves12Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 13
		REGISTRY.put(GlowLeaves13Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves13Feature.GENERATE_BIOMES,
				GlowLeaves13Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 14
		REGISTRY.put(GlowLeaves14Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves14Feature.GENERATE_BIOMES,
				GlowLeaves14Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 15
		REGISTRY.put(GlowLeaves15Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves15Feature.GENERATE_BIOMES,
				GlowLeaves15Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 16
		REGISTRY.put(GlowLeaves16Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves16Feature.GENERATE_BIOMES,
				GlowLeaves16Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 17
		REGISTRY.put(GlowLeaves17Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves17Feature.GENERATE_BIOMES,
				GlowLeaves17Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 18
		REGISTRY.put(GlowLeaves18Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves18Feature.GENERATE_BIOMES,
				GlowLeaves18Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 19
		REGISTRY.put(GlowLeaves19Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves19Feature.GENERATE_BIOMES,
				GlowLeaves19Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 20
		REGISTRY.put(GlowLeaves20Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves20Feature.GENERATE_BIOMES,
				GlowLeaves20Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 21
		REGISTRY.put(GlowLeaves21Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves21Feature.GENERATE_BIOMES,
				GlowLeaves21Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 22
		REGISTRY.put(GlowLeaves22Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves22Feature.GENERATE_BIOMES,
				GlowLeaves22Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 23
		REGISTRY.put(GlowLeaves23Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves23Feature.GENERATE_BIOMES,
				GlowLeaves23Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 24
		REGISTRY.put(GlowLeaves24Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves24Feature.GENERATE_BIOMES,
				GlowLeaves24Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 25
		REGISTRY.put(GlowLeaves25Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves25Feature.GENERATE_BIOMES,
				GlowLeaves25Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 26
		REGISTRY.put(GlowLeaves26Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves26Feature.GENERATE_BIOMES,
				GlowLeaves26Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 27
		REGISTRY.put(GlowLeaves27Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves27Feature.GENERATE_BIOMES,
				GlowLeaves27Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 28
		REGISTRY.put(GlowLeaves28Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves28Feature.GENERATE_BIOMES,
				GlowLeaves28Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 29
		REGISTRY.put(GlowLeaves29Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves29Feature.GENERATE_BIOMES,
				GlowLeaves29Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 30
		REGISTRY.put(GlowLeaves30Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves30Feature.GENERATE_BIOMES,
				GlowLeaves30Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 31
		REGISTRY.put(GlowLeaves31Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves31Feature.GENERATE_BIOMES,
				GlowLeaves31Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 32
		REGISTRY.put(GlowLeaves32Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves32Feature.GENERATE_BIOMES,
				GlowLeaves32Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 33
		REGISTRY.put(GlowLeaves33Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves33Feature.GENERATE_BIOMES,
				GlowLeaves33Feature.CONFIGURED_FEATURE
		));

		// Spwans glow leaves 34
		REGISTRY.put(GlowLeaves34Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves34Feature.GENERATE_BIOMES,
				GlowLeaves34Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 35
		REGISTRY.put(GlowLeaves35Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves35Feature.GENERATE_BIOMES,
				GlowLeaves35Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 36
		REGISTRY.put(GlowLeaves36Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves36Feature.GENERATE_BIOMES,
				GlowLeaves36Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 37
		REGISTRY.put(GlowLeaves37Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves37Feature.GENERATE_BIOMES,
				GlowLeaves37Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 38
		REGISTRY.put(GlowLeaves38Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves38Feature.GENERATE_BIOMES,
				GlowLeaves38Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 39
		REGISTRY.put(GlowLeaves39Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves39Feature.GENERATE_BIOMES,
				GlowLeaves39Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 40
		REGISTRY.put(GlowLeaves40Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves40Feature.GENERATE_BIOMES,
				GlowLeaves40Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 41
		REGISTRY.put(GlowLeaves41Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves41Feature.GENERATE_BIOMES,
				GlowLeaves41Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 42
		REGISTRY.put(GlowLeaves42Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves42Feature.GENERATE_BIOMES,
				GlowLeaves42Feature.CONFIGURED_FEATURE
		));

		// Spwans glow leaves 43
		REGISTRY.put(GlowLeaves43Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves43Feature.GENERATE_BIOMES,
				GlowLeaves43Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 44
		REGISTRY.put(GlowLeaves44Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves44Feature.GENERATE_BIOMES,
				GlowLeaves44Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 45
		REGISTRY.put(GlowLeaves45Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves45Feature.GENERATE_BIOMES,
				GlowLeaves45Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 46
		REGISTRY.put(GlowLeaves46Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves46Feature.GENERATE_BIOMES,
				GlowLeaves46Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 47
		REGISTRY.put(GlowLeaves47Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves47Feature.GENERATE_BIOMES,
				GlowLeaves47Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 48
		REGISTRY.put(GlowLeaves48Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves48Feature.GENERATE_BIOMES,
				GlowLeaves48Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 49
		REGISTRY.put(GlowLeaves49Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves49Feature.GENERATE_BIOMES,
				GlowLeaves49Feature.CONFIGURED_FEATURE
		));

		// Spawns glow leaves 50
		REGISTRY.put(GlowLeaves50Feature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GlowLeaves50Feature.GENERATE_BIOMES,
				GlowLeaves50Feature.CONFIGURED_FEATURE
		));

		// Spawns destroyest cage
		REGISTRY.put(DestroyestCageFeature.FEATURE, new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, DestroyestCageFeature.GENERATE_BIOMES,
				DestroyestCageFeature.CONFIGURED_FEATURE
		));

		// The classes below build their feature in feature(), and name it here under the name
		// feature() gives its configured feature.

		// Spawns ash structure
		REGISTRY.put(AshStructureFeature.feature().setRegistryName("layers:ash_structure"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, AshStructureFeature.GENERATE_BIOMES,
				AshStructureFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 10
		REGISTRY.put(BrokenAir10Feature.feature().setRegistryName("layers:broken_air_10"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir10Feature.GENERATE_BIOMES,
				BrokenAir10Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 11
		REGISTRY.put(BrokenAir11Feature.feature().setRegistryName("layers:broken_air_11"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir11Feature.GENERATE_BIOMES,
				BrokenAir11Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 12
		REGISTRY.put(BrokenAir12Feature.feature().setRegistryName("layers:broken_air_12"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir12Feature.GENERATE_BIOMES,
				BrokenAir12Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 13
		REGISTRY.put(BrokenAir13Feature.feature().setRegistryName("layers:broken_air_13"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir13Feature.GENERATE_BIOMES,
				BrokenAir13Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 14
		REGISTRY.put(BrokenAir14Feature.feature().setRegistryName("layers:broken_air_14"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir14Feature.GENERATE_BIOMES,
				BrokenAir14Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 15
		REGISTRY.put(BrokenAir15Feature.feature().setRegistryName("layers:broken_air_15"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir15Feature.GENERATE_BIOMES,
				BrokenAir15Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 16
		REGISTRY.put(BrokenAir16Feature.feature().setRegistryName("layers:broken_air_16"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir16Feature.GENERATE_BIOMES,
				BrokenAir16Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 17
		REGISTRY.put(BrokenAir17Feature.feature().setRegistryName("layers:broken_air_17"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir17Feature.GENERATE_BIOMES,
				BrokenAir17Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 18
		REGISTRY.put(BrokenAir18Feature.feature().setRegistryName("layers:broken_air_18"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir18Feature.GENERATE_BIOMES,
				BrokenAir18Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 19
		REGISTRY.put(BrokenAir19Feature.feature().setRegistryName("layers:broken_air_19"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir19Feature.GENERATE_BIOMES,
				BrokenAir19Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 20
		REGISTRY.put(BrokenAir20Feature.feature().setRegistryName("layers:broken_air_20"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir20Feature.GENERATE_BIOMES,
				BrokenAir20Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 21
		REGISTRY.put(BrokenAir21Feature.feature().setRegistryName("layers:broken_air_21"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir21Feature.GENERATE_BIOMES,
				BrokenAir21Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 22
		REGISTRY.put(BrokenAir22Feature.feature().setRegistryName("layers:broken_air_22"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir22Feature.GENERATE_BIOMES,
				BrokenAir22Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 23
		REGISTRY.put(BrokenAir23Feature.feature().setRegistryName("layers:broken_air_23"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir23Feature.GENERATE_BIOMES,
				BrokenAir23Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 24
		REGISTRY.put(BrokenAir24Feature.feature().setRegistryName("layers:broken_air_24"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir24Feature.GENERATE_BIOMES,
				BrokenAir24Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 25
		REGISTRY.put(BrokenAir25Feature.feature().setRegistryName("layers:broken_air_25"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir25Feature.GENERATE_BIOMES,
				BrokenAir25Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 2
		REGISTRY.put(BrokenAir2Feature.feature().setRegistryName("layers:broken_air_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir2Feature.GENERATE_BIOMES,
				BrokenAir2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 3
		REGISTRY.put(BrokenAir3Feature.feature().setRegistryName("layers:broken_air_3"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir3Feature.GENERATE_BIOMES,
				BrokenAir3Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 4
		REGISTRY.put(BrokenAir4Feature.feature().setRegistryName("layers:broken_air_4"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir4Feature.GENERATE_BIOMES,
				BrokenAir4Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 5
		REGISTRY.put(BrokenAir5Feature.feature().setRegistryName("layers:broken_air_5"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir5Feature.GENERATE_BIOMES,
				BrokenAir5Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 6
		REGISTRY.put(BrokenAir6Feature.feature().setRegistryName("layers:broken_air_6"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir6Feature.GENERATE_BIOMES,
				BrokenAir6Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 7
		REGISTRY.put(BrokenAir7Feature.feature().setRegistryName("layers:broken_air_7"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir7Feature.GENERATE_BIOMES,
				BrokenAir7Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 8
		REGISTRY.put(BrokenAir8Feature.feature().setRegistryName("layers:broken_air_8"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir8Feature.GENERATE_BIOMES,
				BrokenAir8Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air 9
		REGISTRY.put(BrokenAir9Feature.feature().setRegistryName("layers:broken_air_9"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAir9Feature.GENERATE_BIOMES,
				BrokenAir9Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns broken air
		REGISTRY.put(BrokenAirFeature.feature().setRegistryName("layers:broken_air"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BrokenAirFeature.GENERATE_BIOMES,
				BrokenAirFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns core stone structure
		REGISTRY.put(CoreStoneStructureFeature.feature().setRegistryName("layers:core_stone_structure"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CoreStoneStructureFeature.GENERATE_BIOMES,
				CoreStoneStructureFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns core stone top strucutre
		REGISTRY.put(CoreStoneTopStrucutreFeature.feature().setRegistryName("layers:core_stone_top_strucutre"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CoreStoneTopStrucutreFeature.GENERATE_BIOMES,
				CoreStoneTopStrucutreFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine basalt 2
		REGISTRY.put(CrystineBasalt2Feature.feature().setRegistryName("layers:crystine_basalt_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBasalt2Feature.GENERATE_BIOMES,
				CrystineBasalt2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine basalt 3
		REGISTRY.put(CrystineBasalt3Feature.feature().setRegistryName("layers:crystine_basalt_3"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBasalt3Feature.GENERATE_BIOMES,
				CrystineBasalt3Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine basalt 4
		REGISTRY.put(CrystineBasalt4Feature.feature().setRegistryName("layers:crystine_basalt_4"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBasalt4Feature.GENERATE_BIOMES,
				CrystineBasalt4Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine basalt 5
		REGISTRY.put(CrystineBasalt5Feature.feature().setRegistryName("layers:crystine_basalt_5"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBasalt5Feature.GENERATE_BIOMES,
				CrystineBasalt5Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine basalt
		REGISTRY.put(CrystineBasaltFeature.feature().setRegistryName("layers:crystine_basalt"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBasaltFeature.GENERATE_BIOMES,
				CrystineBasaltFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine beacon
		REGISTRY.put(CrystineBeaconFeature.feature().setRegistryName("layers:crystine_beacon"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBeaconFeature.GENERATE_BIOMES,
				CrystineBeaconFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine blackstone 2
		REGISTRY.put(CrystineBlackstone2Feature.feature().setRegistryName("layers:crystine_blackstone_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBlackstone2Feature.GENERATE_BIOMES,
				CrystineBlackstone2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine blackstone 3
		REGISTRY.put(CrystineBlackstone3Feature.feature().setRegistryName("layers:crystine_blackstone_3"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBlackstone3Feature.GENERATE_BIOMES,
				CrystineBlackstone3Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine blackstone
		REGISTRY.put(CrystineBlackstoneFeature.feature().setRegistryName("layers:crystine_blackstone"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineBlackstoneFeature.GENERATE_BIOMES,
				CrystineBlackstoneFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine magma 2
		REGISTRY.put(CrystineMagma2Feature.feature().setRegistryName("layers:crystine_magma_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineMagma2Feature.GENERATE_BIOMES,
				CrystineMagma2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine magma 3
		REGISTRY.put(CrystineMagma3Feature.feature().setRegistryName("layers:crystine_magma_3"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineMagma3Feature.GENERATE_BIOMES,
				CrystineMagma3Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine magma 4
		REGISTRY.put(CrystineMagma4Feature.feature().setRegistryName("layers:crystine_magma_4"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineMagma4Feature.GENERATE_BIOMES,
				CrystineMagma4Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine magma 5
		REGISTRY.put(CrystineMagma5Feature.feature().setRegistryName("layers:crystine_magma_5"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineMagma5Feature.GENERATE_BIOMES,
				CrystineMagma5Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine magma
		REGISTRY.put(CrystineMagmaFeature.feature().setRegistryName("layers:crystine_magma"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineMagmaFeature.GENERATE_BIOMES,
				CrystineMagmaFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine obsidian 2
		REGISTRY.put(CrystineObsidian2Feature.feature().setRegistryName("layers:crystine_obsidian_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineObsidian2Feature.GENERATE_BIOMES,
				CrystineObsidian2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine obsidian 3
		REGISTRY.put(CrystineObsidian3Feature.feature().setRegistryName("layers:crystine_obsidian_3"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineObsidian3Feature.GENERATE_BIOMES,
				CrystineObsidian3Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine obsidian 4
		REGISTRY.put(CrystineObsidian4Feature.feature().setRegistryName("layers:crystine_obsidian_4"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineObsidian4Feature.GENERATE_BIOMES,
				CrystineObsidian4Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine obsidian 5
		REGISTRY.put(CrystineObsidian5Feature.feature().setRegistryName("layers:crystine_obsidian_5"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineObsidian5Feature.GENERATE_BIOMES,
				CrystineObsidian5Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystine obsidian
		REGISTRY.put(CrystineObsidianFeature.feature().setRegistryName("layers:crystine_obsidian"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CrystineObsidianFeature.GENERATE_BIOMES,
				CrystineObsidianFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns flint patch 2
		REGISTRY.put(FlintPatch2Feature.feature().setRegistryName("layers:flint_patch_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPatch2Feature.GENERATE_BIOMES,
				FlintPatch2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns flint patch
		REGISTRY.put(FlintPatchFeature.feature().setRegistryName("layers:flint_patch"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FlintPatchFeature.GENERATE_BIOMES,
				FlintPatchFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns hot magma structure
		REGISTRY.put(HotMagmaStructureFeature.feature().setRegistryName("layers:hot_magma_structure"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, HotMagmaStructureFeature.GENERATE_BIOMES,
				HotMagmaStructureFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns large gargole
		REGISTRY.put(LargeGargoleFeature.feature().setRegistryName("layers:large_gargole"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, LargeGargoleFeature.GENERATE_BIOMES,
				LargeGargoleFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns molten flint strucutre
		REGISTRY.put(MoltenFlintStrucutreFeature.feature().setRegistryName("layers:molten_flint_strucutre"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, MoltenFlintStrucutreFeature.GENERATE_BIOMES,
				MoltenFlintStrucutreFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns molten gravel strucutre
		REGISTRY.put(MoltenGravelStrucutreFeature.feature().setRegistryName("layers:molten_gravel_strucutre"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, MoltenGravelStrucutreFeature.GENERATE_BIOMES,
				MoltenGravelStrucutreFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns shinalight structure
		REGISTRY.put(ShinalightStructureFeature.feature().setRegistryName("layers:shinalight_structure"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, ShinalightStructureFeature.GENERATE_BIOMES,
				ShinalightStructureFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns small gargole 2
		REGISTRY.put(SmallGargole2Feature.feature().setRegistryName("layers:small_gargole_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallGargole2Feature.GENERATE_BIOMES,
				SmallGargole2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns small gargole 3
		REGISTRY.put(SmallGargole3Feature.feature().setRegistryName("layers:small_gargole_3"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallGargole3Feature.GENERATE_BIOMES,
				SmallGargole3Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns small perfect gargole
		REGISTRY.put(SmallPerfectGargoleFeature.feature().setRegistryName("layers:small_perfect_gargole"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SmallPerfectGargoleFeature.GENERATE_BIOMES,
				SmallPerfectGargoleFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns tall gargole 2
		REGISTRY.put(TallGargole2Feature.feature().setRegistryName("layers:tall_gargole_2"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, TallGargole2Feature.GENERATE_BIOMES,
				TallGargole2Feature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns tall gargole
		REGISTRY.put(TallGargoleFeature.feature().setRegistryName("layers:tall_gargole"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, TallGargoleFeature.GENERATE_BIOMES,
				TallGargoleFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns bits of fire scorch
		REGISTRY.put(BitsOfFireScorchFeature.feature().setRegistryName("layers:bits_of_fire_scorch"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, BitsOfFireScorchFeature.GENERATE_BIOMES,
				BitsOfFireScorchFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns crystaline
		REGISTRY.put(CrystalineFeature.feature().setRegistryName("layers:crystaline"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, CrystalineFeature.GENERATE_BIOMES,
				CrystalineFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns hardened ash
		REGISTRY.put(HardenedAshFeature.feature().setRegistryName("layers:hardened_ash"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, HardenedAshFeature.GENERATE_BIOMES,
				HardenedAshFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns hardened gargole
		REGISTRY.put(HardenedGargoleFeature.feature().setRegistryName("layers:hardened_gargole"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, HardenedGargoleFeature.GENERATE_BIOMES,
				HardenedGargoleFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns perfected gargole
		REGISTRY.put(PerfectedGargoleFeature.feature().setRegistryName("layers:perfected_gargole"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, PerfectedGargoleFeature.GENERATE_BIOMES,
				PerfectedGargoleFeature.CONFIGURED_FEATURE.m_203334_()
		));

		// Spawns soft bedrock
		REGISTRY.put(SoftBedrockFeature.feature().setRegistryName("layers:soft_bedrock"), new FeatureRegistration(
				GenerationStep.Decoration.UNDERGROUND_ORES, SoftBedrockFeature.GENERATE_BIOMES,
				SoftBedrockFeature.CONFIGURED_FEATURE.m_203334_()
		));
	}
}
