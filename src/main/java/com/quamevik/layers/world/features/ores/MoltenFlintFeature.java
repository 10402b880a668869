/*
 * Generates veins of the mod's molten flint in the level keyed "layers:the_core" by deferring to
 * OreFeature after a level check. The configured form uses a size of 21, a height range from
 * anchor 0 to 128, and m_64158_(21). The nested rule test permits replacement of only
 * Blocks.f_49994_. GENERATE_BIOMES names two locations, "layers:gravel_wastelands" and
 * "layers:gravel_deadlands". As in the sibling ore classes, reading INSTANCE while building
 * CONFIGURED_FEATURE initializes the nested class, and that registers "layers:molten_flint_match".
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

public class MoltenFlintFeature extends OreFeature {
	public static final MoltenFlintFeature FEATURE = (MoltenFlintFeature) new MoltenFlintFeature().setRegistryName("layers:molten_flint");
	/**
	 * Must follow FEATURE in the file because static initializers run in textual order. The size
	 * and the m_64158_ argument are both 21.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(MoltenFlintFeatureRuleTest.INSTANCE, LayersModBlocks.MOLTEN_FLINT.m_49966_(), 21)).m_158248_(new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)))).m_64152_()
			.m_64158_(21);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

	public MoltenFlintFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		boolean dimensionCriteria = false;

		// Only a match with the "layers:the_core" key lets generation continue.
		if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
			dimensionCriteria = true;
		}

		if (!dimensionCriteria)
			return false;

		// From here on, OreFeature's placement decides the result.
		return super.m_142674_(context);
	}

	private static class MoltenFlintFeatureRuleTest extends RuleTest {
		static final MoltenFlintFeatureRuleTest INSTANCE = new MoltenFlintFeatureRuleTest();
		/**
		 * Always yields INSTANCE, since there is nothing to decode.
		 */
		static final Codec<MoltenFlintFeatureRuleTest> codec = Codec.unit(() -> INSTANCE);
		/**
		 * Registration happens once, as the nested class initializes.
		 */
		static final RuleTestType<MoltenFlintFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:molten_flint_match"), (RuleTestType<MoltenFlintFeatureRuleTest>) () -> codec);

		/**
		 * Accepts exactly Blocks.f_49994_ and ignores the random argument, so the same block
		 * always gets the same answer.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;

			if (blockAt.m_60734_() == Blocks.f_49994_) {
				blockCriteria = true;
			}

			return blockCriteria;
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
