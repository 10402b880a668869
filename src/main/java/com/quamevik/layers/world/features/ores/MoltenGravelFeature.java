/*
 * Places molten gravel veins during world generation, but only while generating the
 * layers:the_core dimension. Class loading builds one named FEATURE and wraps it in
 * CONFIGURED_FEATURE, together with a nested rule test that decides which existing blocks a vein
 * may replace. The placement override checks the dimension first and otherwise hands off to
 * OreFeature, which applies the rule test to each candidate block. GENERATE_BIOMES keeps two biome
 * ids next to the feature.
 */
package com.quamevik.layers.world.features.ores;

import com.quamevik.layers.init.LayersModBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RangeDecoratorConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class MoltenGravelFeature extends OreFeature {
	public MoltenGravelFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Static fields initialise in textual order, so FEATURE must stay above CONFIGURED_FEATURE,
	 * which reads it; the cast restores the subtype that setRegistryName's return type drops.
	 */
	public static final MoltenGravelFeature FEATURE = (MoltenGravelFeature) new MoltenGravelFeature().setRegistryName("layers:molten_gravel");
	/**
	 * Veins hold up to 32 blocks of the default molten gravel state, replacing only blocks the
	 * nested rule test accepts, at heights drawn uniformly between absolute 0 and 128. Reading the
	 * rule test's INSTANCE here also initialises the nested class, which registers its rule test
	 * type.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(new OreConfiguration(MoltenGravelFeatureRuleTest.INSTANCE, LayersModBlocks.MOLTEN_GRAVEL.m_49966_(), 32))
			.m_158248_(new RangeDecoratorConfiguration((UniformHeight.m_162034_((VerticalAnchor.m_158922_(0)), (VerticalAnchor.m_158922_(128)))))).m_64152_().m_64158_(32);
	/**
	 * Biome ids stored with the feature; the placement override below checks only the dimension,
	 * not these biomes.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		boolean dimensionCriteria = false;
		// Compares by reference against a key built on every call for layers:the_core; in any
		// other dimension the method returns false and places nothing.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// Inside the core dimension, ordinary ore placement runs with the configured vein size and
		// rule test.
		return super.m_142674_(context);
	}
	/**
	 * Stateless replacement rule whose codec carries no fields and always yields the shared
	 * INSTANCE.
	 */
	private static class MoltenGravelFeatureRuleTest extends RuleTest {
		static final MoltenGravelFeatureRuleTest INSTANCE = new MoltenGravelFeatureRuleTest();
		final static Codec<MoltenGravelFeatureRuleTest> codec = Codec.unit(() -> {
			return MoltenGravelFeatureRuleTest.INSTANCE;
		});

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// Only this one vanilla block qualifies, whatever its state properties; the random
			// argument is never consulted.
			if (blockAt.m_60734_() == Blocks.f_49994_) {
				blockCriteria = true;
			}
			return blockCriteria;
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

		/**
		 * Registered under layers:molten_gravel_match when the nested class initialises; m_7319_
		 * reads this field only when called, so creating INSTANCE above it still returns the
		 * registered type later.
		 */
		static final RuleTestType<MoltenGravelFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:molten_gravel_match"), () -> {
			return MoltenGravelFeatureRuleTest.codec;
		});
	}
}
