/*
 * Places single-block platinum ore deposits near the bottom of the layers:the_core dimension,
 * replacing only core stone. The class builds FEATURE, then CONFIGURED_FEATURE from it, with a
 * nested rule test whose type is registered when that class loads. During generation the placement
 * override rejects every other dimension and lets OreFeature do the placing otherwise, consulting
 * the rule test for each target block.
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

public class PlatniumOreFeature extends OreFeature {
	public PlatniumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Must precede CONFIGURED_FEATURE, because static fields initialise in order and the next line
	 * uses FEATURE; the cast undoes setRegistryName's wider return type.
	 */
	public static final PlatniumOreFeature FEATURE = (PlatniumOreFeature) new PlatniumOreFeature().setRegistryName("layers:platnium_ore");
	/**
	 * A vein size of 1 and a uniform height band from absolute 1 to 18 make this the sparsest and
	 * lowest of these ores; for example, y 19 or y 0 can never be picked.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(new OreConfiguration(PlatniumOreFeatureRuleTest.INSTANCE, LayersModBlocks.PLATNIUM_ORE.m_49966_(), 1))
			.m_158248_(new RangeDecoratorConfiguration((UniformHeight.m_162034_((VerticalAnchor.m_158922_(1)), (VerticalAnchor.m_158922_(18)))))).m_64152_().m_64158_(3);
	/**
	 * Null here, where the molten gravel and shinealight features supply two biome ids.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		boolean dimensionCriteria = false;
		// Dimension keys are compared by reference with a key freshly built for layers:the_core;
		// any other dimension yields false.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		// OreFeature places the vein using the configured state, size and rule test.
		return super.m_142674_(context);
	}
	/**
	 * Fieldless rule test; its codec decodes to the one shared INSTANCE.
	 */
	private static class PlatniumOreFeatureRuleTest extends RuleTest {
		static final PlatniumOreFeatureRuleTest INSTANCE = new PlatniumOreFeatureRuleTest();
		final static Codec<PlatniumOreFeatureRuleTest> codec = Codec.unit(() -> {
			return PlatniumOreFeatureRuleTest.INSTANCE;
		});

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// True only for the mod's CORE_STONE block; block state properties and the random
			// source play no part.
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
		 * Created when the nested class initialises, which happens when CONFIGURED_FEATURE first
		 * reads INSTANCE; m_7319_ returns it only on demand, after initialisation has finished.
		 */
		static final RuleTestType<PlatniumOreFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:platnium_ore_match"), () -> {
			return PlatniumOreFeatureRuleTest.codec;
		});
	}
}
