/*
 * Scatters CRYSTALINE_BLOCK veins through layers:the_core, replacing only CORE_STONE. feature()
 * builds the instance together with its configured and placed holders, and placedFeature() can
 * only return a value after that call. Before placing, m_142674_ filters by dimension and then
 * hands off to the stock ore logic, which consults the nested rule test for every block it would
 * replace.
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

public class CrystalineFeature extends OreFeature {
	/**
	 * These holders are null before feature() and are overwritten with fresh objects each time it
	 * is called.
	 */
	public static CrystalineFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CrystalineFeature();
		// Veins are up to size 16, use the default block state, and replace whatever the rule test
		// accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:crystaline", FEATURE,
				new OreConfiguration(CrystalineFeatureRuleTest.INSTANCE, LayersModBlocks.CRYSTALINE_BLOCK.m_49966_(), 16));
		// The placement uses 14 placement attempts, spread within the square, between height
		// anchors 0 and 128, and is then passed through the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:crystaline", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(14), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null until feature() has populated PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Holds two biome ids from the mod's namespace; the dimension check below does not consult
	 * them.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:crystine_flower_forest"), new ResourceLocation("layers:crystine_forest"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

	public CrystalineFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// For example, a placement in any dimension other than layers:the_core ends here with
		// false and no blocks changed.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * This single-block target rule is registered on the MOD event bus so its type exists after
	 * common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CrystalineFeatureRuleTest extends RuleTest {
		static final CrystalineFeatureRuleTest INSTANCE = new CrystalineFeatureRuleTest();
		/**
		 * Decoding always yields the shared INSTANCE, because the rule has no fields worth
		 * storing.
		 */
		private static final Codec<CrystalineFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CrystalineFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// The id layers:crystaline_match names the type returned by m_7319_.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:crystaline_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is filled lazily on the first match attempt, so the block field is resolved
			// only at generation time.
			if (this.base_blocks == null)
				this.base_blocks = List.of(LayersModBlocks.CORE_STONE);
			// A block state matches when its block is CORE_STONE, whatever its properties; every
			// other block, including other mod blocks, rejects the vein there.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
