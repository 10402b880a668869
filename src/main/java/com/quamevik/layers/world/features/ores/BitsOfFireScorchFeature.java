/*
 * Generates veins of BITS_OF_FIRE_SCORCH as an ore feature. It runs only in the layers:the_core
 * dimension and only over a fixed set of host blocks. feature() must run first: it creates the
 * instance and fills the three static holders, which placedFeature() then hands out. Each
 * placement goes through the dimension check in m_142674_ before the inherited ore logic, and the
 * nested rule test decides which blocks a vein may replace.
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

public class BitsOfFireScorchFeature extends OreFeature {
	/**
	 * These three fields stay null until feature() runs, and a second call replaces all three with
	 * new objects.
	 */
	public static BitsOfFireScorchFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BitsOfFireScorchFeature();
		// Each vein targets the rule test singleton, places the default state of
		// BITS_OF_FIRE_SCORCH, and has a size of 24.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:bits_of_fire_scorch", FEATURE,
				new OreConfiguration(BitsOfFireScorchFeatureRuleTest.INSTANCE, LayersModBlocks.BITS_OF_FIRE_SCORCH.m_49966_(), 24));
		// The placement uses a count of 16, in-square spreading, a height range between anchors 0
		// and 128, and a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:bits_of_fire_scorch", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(16), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The only dimension this feature places in; the level's dimension key is checked against it
	 * on every placement call.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));

	public BitsOfFireScorchFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A call in any dimension other than layers:the_core returns false and places no blocks;
		// inside it, the inherited ore placement runs unchanged.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * This match rule decides which existing blocks a vein may overwrite; the MOD bus annotation
	 * lets init register the rule's type during common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BitsOfFireScorchFeatureRuleTest extends RuleTest {
		static final BitsOfFireScorchFeatureRuleTest INSTANCE = new BitsOfFireScorchFeatureRuleTest();
		/**
		 * The unit codec carries no data and always decodes to INSTANCE, so the rule is stored as
		 * its type alone.
		 */
		private static final Codec<BitsOfFireScorchFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<BitsOfFireScorchFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("layers:bits_of_fire_scorch_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built on the first test rather than at construction, so the
			// LayersModBlocks fields are read only when placement runs; later tests reuse the
			// cached list.
			if (this.base_blocks == null)
				this.base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT,LayersModBlocks.CORE_STONE,LayersModBlocks.ASH_BLOCK,LayersModBlocks.MOLTEN_FLINT,LayersModBlocks.MOLTEN_GRAVEL,Blocks.f_49994_);
			// Only the block is compared, not its state properties or the random source, so every
			// state of ASH_BLOCK passes and any block outside the six entries is left alone.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
