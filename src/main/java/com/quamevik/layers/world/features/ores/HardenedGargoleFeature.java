/*
 * Generates hardened gargole veins with the same pipeline as the ash feature, limited to core
 * stone in the layers:the_core dimension. feature() builds the feature, its configuration and its
 * placement, storing each in a static holder for placedFeature() to return. The nested rule test
 * type is registered during common setup, and the placement override filters by dimension before
 * normal ore placement runs.
 */
package com.quamevik.layers.world.features.ores;

import com.quamevik.layers.init.LayersModBlocks;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class HardenedGargoleFeature extends OreFeature {
	/**
	 * Each call makes a new feature and overwrites the holders, so it must run before
	 * placedFeature() gives anything but null.
	 */
	public static Feature<?> feature() {
		FEATURE = new HardenedGargoleFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:hardened_gargole", FEATURE,
				new OreConfiguration(HardenedGargoleFeatureRuleTest.INSTANCE, LayersModBlocks.HARDENED_GARGOLE.m_49966_(), 32));
		// Only 4 attempts per chunk, against 16 for ash, each at a random column and a height from
		// 0 to 128, filtered by biome.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:hardened_gargole", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static HardenedGargoleFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class HardenedGargoleFeatureRuleTest extends RuleTest {
		static final HardenedGargoleFeatureRuleTest INSTANCE = new HardenedGargoleFeatureRuleTest();
		/**
		 * Carries no fields, so decoding always yields INSTANCE.
		 */
		private static final Codec<HardenedGargoleFeatureRuleTest> CODEC = Codec.unit(() -> {
			return HardenedGargoleFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<HardenedGargoleFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered under layers:hardened_gargole_match on the mod bus, so it is available
			// once common setup has run.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:hardened_gargole_match"), CUSTOM_MATCH);
		}

		/**
		 * Left null until the first test so the block reference is read during generation, not at
		 * class initialisation.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(LayersModBlocks.CORE_STONE);
			// Matches core stone in any state; every other block fails and is not replaced.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Two biome ids; Set.of throws if one is listed twice.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:hanging_gardens"), new ResourceLocation("layers:gargole"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

	public HardenedGargoleFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The dimension is taken from the level behind the generation context; anywhere other than
	 * layers:the_core the method places nothing and returns false.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
