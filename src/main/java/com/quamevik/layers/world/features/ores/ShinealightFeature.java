/*
 * Places shinealight veins through the layers:the_core dimension, replacing only core stone.
 * FEATURE is constructed and named first, and CONFIGURED_FEATURE then wraps it with the block
 * state, vein size, height band and the nested rule test. Placement refuses other dimensions and
 * otherwise delegates to OreFeature, which applies the rule test block by block. GENERATE_BIOMES
 * keeps two oasis biome ids next to the feature.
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

public class ShinealightFeature extends OreFeature {
	public ShinealightFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Kept above CONFIGURED_FEATURE, because Java runs static initialisers in declaration order
	 * and the next field reads FEATURE.
	 */
	public static final ShinealightFeature FEATURE = (ShinealightFeature) new ShinealightFeature().setRegistryName("layers:shinealight");
	/**
	 * Veins of up to 32 blocks of the default shinealight state, at heights uniform between
	 * absolute 0 and 128, the same band and size as molten gravel but with core stone as the
	 * replaceable block.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(new OreConfiguration(ShinealightFeatureRuleTest.INSTANCE, LayersModBlocks.SHINEALIGHT.m_49966_(), 32))
			.m_158248_(new RangeDecoratorConfiguration((UniformHeight.m_162034_((VerticalAnchor.m_158922_(0)), (VerticalAnchor.m_158922_(128)))))).m_64152_().m_64158_(32);
	/**
	 * Two oasis biome ids; the placement override below filters only by dimension, so these are
	 * not consulted there.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:oasis"), new ResourceLocation("layers:oasis_jungle"));

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		boolean dimensionCriteria = false;
		// A new key for layers:the_core is built on each call and compared with ==; a mismatch
		// ends placement with false.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// Inside the core dimension, the vanilla ore algorithm performs the placement.
		return super.m_142674_(context);
	}
	/**
	 * Rule test with no state; the unit codec always resolves to INSTANCE.
	 */
	private static class ShinealightFeatureRuleTest extends RuleTest {
		static final ShinealightFeatureRuleTest INSTANCE = new ShinealightFeatureRuleTest();
		final static Codec<ShinealightFeatureRuleTest> codec = Codec.unit(() -> {
			return ShinealightFeatureRuleTest.INSTANCE;
		});

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// Matches the mod's CORE_STONE block only; the passed random is unused, so identical
			// input always gives the same answer.
			if (blockAt.m_60734_() == LayersModBlocks.CORE_STONE) {
				blockCriteria = true;
			}
			return blockCriteria;
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

		/**
		 * Registered as layers:shinealight_match during nested class initialisation; the supplier
		 * defers to the codec defined above, which is already set by then.
		 */
		static final RuleTestType<ShinealightFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:shinealight_match"), () -> {
			return ShinealightFeatureRuleTest.codec;
		});
	}
}
