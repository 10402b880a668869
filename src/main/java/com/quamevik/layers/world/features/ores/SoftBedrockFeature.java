/*
 * Defines a soft-bedrock ore that only generates in two dimensions. feature() creates the feature
 * and stores it in static fields together with its configured and placed holders, so
 * placedFeature() returns null until feature() has run. At generation time the dimension check
 * runs first, and the normal ore logic runs only after it passes. The nested rule test lets the
 * ore replace just one block type, and that test type is registered during common setup.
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
import net.minecraft.world.level.block.Blocks;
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

public class SoftBedrockFeature extends OreFeature {
	/**
	 * These static holders are reassigned on every feature() call, so later calls replace the
	 * earlier instances.
	 */
	public static SoftBedrockFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new SoftBedrockFeature();
		// The ore targets the nested rule test, places the default state of SOFT_BEDROCK, and uses
		// a vein size of 32.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:soft_bedrock", FEATURE, new OreConfiguration(SoftBedrockFeatureRuleTest.INSTANCE,
				LayersModBlocks.SOFT_BEDROCK.m_49966_(), 32));
		// The placement modifiers run in list order: a count of 5, a spread inside the chunk
		// square, a height range between the anchors 32 and 96, and then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:soft_bedrock", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(5), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(32), VerticalAnchor.m_158922_(96)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a vanilla level key and the mod's "layers:the_core" key, which is built in the
	 * dimension registry.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

	public SoftBedrockFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returning false places nothing, so ore in a disallowed dimension never reaches the
	 * superclass.
	 */
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SoftBedrockFeatureRuleTest extends RuleTest {
		/**
		 * Codec.unit always decodes to this single instance, so a serialized test comes back as
		 * the same object.
		 */
		static final SoftBedrockFeatureRuleTest INSTANCE = new SoftBedrockFeatureRuleTest();
		private static final Codec<SoftBedrockFeatureRuleTest> CODEC = Codec.unit(() -> SoftBedrockFeatureRuleTest.INSTANCE);
		private static final RuleTestType<SoftBedrockFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers the type under "layers:soft_bedrock_match" so CUSTOM_MATCH can be looked
			// up through its codec.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:soft_bedrock_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50752_);
			// The test compares the block rather than the full state, so any state of the base
			// block matches.
			return base_blocks.contains(blockAt.m_60734_());
		}
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
