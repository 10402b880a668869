/*
 * Places small netherite bit ore veins, only in the layers:the_core dimension and only where core
 * stone already stands. FEATURE is created and named first, then CONFIGURED_FEATURE combines it
 * with the ore state, vein size, height range and the nested rule test. At generation time the
 * override checks the dimension before deferring to OreFeature, which asks the rule test about
 * each block it would replace.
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

public class NetheriteBitOreFeature extends OreFeature {
	public NetheriteBitOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * FEATURE must be declared before CONFIGURED_FEATURE, because static initialisers run top to
	 * bottom and the next field calls a method on it.
	 */
	public static final NetheriteBitOreFeature FEATURE = (NetheriteBitOreFeature) new NetheriteBitOreFeature().setRegistryName("layers:netherite_bit_ore");
	/**
	 * A vein size of 2 keeps deposits tiny; heights are uniform between absolute 1 and 128, so the
	 * lowest layer, 0, is never chosen, unlike the molten gravel and shinealight ranges that start
	 * at 0.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(new OreConfiguration(NetheriteBitOreFeatureRuleTest.INSTANCE, LayersModBlocks.NETHERITE_BIT_ORE.m_49966_(), 2))
			.m_158248_(new RangeDecoratorConfiguration((UniformHeight.m_162034_((VerticalAnchor.m_158922_(1)), (VerticalAnchor.m_158922_(128)))))).m_64152_().m_64158_(8);
	/**
	 * Holds null rather than a set, unlike the two-biome sets in the molten gravel and shinealight
	 * features.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		boolean dimensionCriteria = false;
		// The key for layers:the_core is rebuilt on every call and compared with ==; a mismatch
		// makes placement report false.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// Only reached in the core dimension, where vanilla ore placement does the actual work.
		return super.m_142674_(context);
	}
	/**
	 * Replacement rule with no fields; the unit codec ignores input and always returns INSTANCE.
	 */
	private static class NetheriteBitOreFeatureRuleTest extends RuleTest {
		static final NetheriteBitOreFeatureRuleTest INSTANCE = new NetheriteBitOreFeatureRuleTest();
		final static Codec<NetheriteBitOreFeatureRuleTest> codec = Codec.unit(() -> {
			return NetheriteBitOreFeatureRuleTest.INSTANCE;
		});

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// Accepts only the mod's CORE_STONE block, regardless of state or the random value, so
			// veins never overwrite anything else.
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
		 * Registration under layers:netherite_bit_ore_match happens when this nested class first
		 * loads, triggered by CONFIGURED_FEATURE reading INSTANCE; the supplier hands back the
		 * codec lazily.
		 */
		static final RuleTestType<NetheriteBitOreFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:netherite_bit_ore_match"), () -> {
			return NetheriteBitOreFeatureRuleTest.codec;
		});
	}
}
