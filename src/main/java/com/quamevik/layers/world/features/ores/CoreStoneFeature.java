/*
 * Generates veins of the mod's core stone through the stock ore placement, gated twice. The whole
 * feature runs only in the level keyed "layers:deleted_mod_element", and within that level only
 * blocks equal to Blocks.f_50134_ may be replaced. FEATURE is the registered singleton, and
 * CONFIGURED_FEATURE wraps it at class load with an ore configuration and a height range from
 * anchor 0 to 128. The nested rule test is a stateless singleton; its type gets registered when
 * the nested class first initializes, which happens as CONFIGURED_FEATURE reads INSTANCE.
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

public class CoreStoneFeature extends OreFeature {
	public static final CoreStoneFeature FEATURE = (CoreStoneFeature) new CoreStoneFeature().setRegistryName("layers:core_stone");
	/**
	 * OreConfiguration takes the rule test, the state from CORE_STONE.m_49966_() and a size of 32.
	 * The 0-to-128 range decorator, m_64152_ and m_64158_(32) are then chained on in that order.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(CoreStoneFeatureRuleTest.INSTANCE, LayersModBlocks.CORE_STONE.m_49966_(), 32)).m_158248_(new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)))).m_64152_()
			.m_64158_(32);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of();

	public CoreStoneFeature() {
		super(OreConfiguration.f_67837_);
	}

	// check if fature should generate
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		boolean dimensionCriteria = false;

		// A level whose key differs makes the method return false, so the ore logic never runs
		// there.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:deleted_mod_element"))) {
			dimensionCriteria = true;
		}

		if (!dimensionCriteria)
			return false;

		// Once past the gate, placement is left entirely to OreFeature, using the unchanged
		// context.
		return super.m_142674_(context);
	}

	// determine what blocks the ore can replace
	private static class CoreStoneFeatureRuleTest extends RuleTest {
		static final CoreStoneFeatureRuleTest INSTANCE = new CoreStoneFeatureRuleTest();
		/**
		 * Codec.unit always yields the one INSTANCE, since the test has no fields to serialise.
		 */
		static final Codec<CoreStoneFeatureRuleTest> codec = Codec.unit(() -> INSTANCE);
		/**
		 * Runs once, during this nested class's static initialization, and registers the type as
		 * "layers:core_stone_match".
		 */
		static final RuleTestType<CoreStoneFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:core_stone_match"), (RuleTestType<CoreStoneFeatureRuleTest>) () -> codec);

		/**
		 * Matches only when the candidate's block is Blocks.f_50134_; the random argument is
		 * ignored, so the answer depends only on the block.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;

			if (blockAt.m_60734_() == Blocks.f_50134_) {
				blockCriteria = true;
			}

			return blockCriteria;
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
