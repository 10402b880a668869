/*
 * Scatters copies of the layers:core_air structure template as a world-generation feature, only in
 * the layers:the_core dimension. feature() creates the single instance and its configured and
 * placed holders, which placedFeature() returns. Each placement call tries sixteen random columns
 * in the 16 by 16 area from the context's origin and draws a height in each column, bounded below
 * by 8 above m_141937_ and above by the column's heightmap value. It places the template at that
 * spot only if the block already there is in base_blocks, and returns whether any attempt
 * succeeded.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class BrokenAir10Feature extends Feature<NoneFeatureConfiguration> {
	public static BrokenAir10Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Call this before placedFeature(), which returns null until then. Building the instance reads
	 * every base_blocks entry, so those blocks must already exist.
	 */
	public static Feature<?> feature() {
		// Each line uses the result of the line before it, and calling this again replaces all
		// three static references with a new instance and new holders.
		FEATURE = new BrokenAir10Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("layers:broken_air_10", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("layers:broken_air_10", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:broken_lands"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")));
	/**
	 * An attempt goes ahead only when the block found at the drawn position is one of these six.
	 * The list is built along with the instance, and List.of throws if any entry is null.
	 */
	private final List<Block> base_blocks =
			List.of((Block) LayersModBlocks.CRYSTALINE_DIRT, 
					(Block) LayersModBlocks.CORE_STONE, 
					(Block) LayersModBlocks.SHINEALIGHT,
					(Block) LayersModBlocks.NETHERITE_BIT_ORE,
					(Block) LayersModBlocks.PLATNIUM_ORE,
					Blocks.f_49991_);

	/**
	 * Once a lookup succeeds, the template is kept here and shared by every later call on this
	 * instance.
	 */
	private StructureTemplate template = null;

	public BrokenAir10Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Any other dimension returns false before the template is looked up.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "core_air"));
		// If the lookup finds nothing, the field stays null and the next call retries the lookup.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) + 1 falls in 1 to 1000000, so this always passes, but it still takes
		// one random draw and so changes every draw after it.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// nextInt(1) returns only 0, so there are always 16 attempts.
			int count = context.m_159776_().nextInt(1) + 16;
			for (int attempt = 0; attempt < count; attempt++) {
				// An origin x of 48 gives x from 48 to 63; z is chosen the same way.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Math.max keeps the upper bound at least one above the lower one, even when the
				// heightmap is lower. For example, if m_141937_ is -64 and the heightmap is 40, y
				// is drawn between -56 and 40, and a heightmap of -70 still gives bounds of -56
				// and -55.
				y = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(),
						Math.max(y, 9 + context.m_159774_().m_141937_()));
				// When the block here is not in base_blocks, the attempt is skipped and no mirror
				// or rotation is drawn for it.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					// The corner is the checked block itself, with no offset.
					BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
					// The mirror is index 0 or 1 of Mirror.values() and the rotation is index 0 to
					// 2 of Rotation.values(); a false result here only leaves anyPlaced unchanged.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		// False when every attempt was skipped or failed.
		return anyPlaced;
	}
}
