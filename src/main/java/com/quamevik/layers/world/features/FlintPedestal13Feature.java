/*
 * Stamps the "layers:flint_pedestal" structure template into the world during generation, and only
 * in the "layers:the_core" dimension. The place method checks the dimension and loads the template
 * once into an instance field. It then makes 16 attempts at random columns near the context
 * origin, placing the template above any sampled block from a fixed base set. The method returns
 * whether at least one attempt succeeded.
 */
package com.quamevik.layers.world.features;

import com.quamevik.layers.init.LayersModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class FlintPedestal13Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Single shared instance, registered under "layers:flint_pedestal_13".
	 */
	public static final FlintPedestal13Feature FEATURE = (FlintPedestal13Feature) new FlintPedestal13Feature().setRegistryName("layers:flint_pedestal_13");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

	/**
	 * A sampled position qualifies only when the block there is one of these three.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

	/**
	 * Cached across calls; it stays null after a failed lookup, so the next call tries to load it
	 * again.
	 */
	private StructureTemplate template = null;

	public FlintPedestal13Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionKey = context.m_159774_().m_6018_().m_46472_();
		// Every dimension other than "layers:the_core" returns false before any template lookup or
		// random draw.
		if (dimensionKey == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
		if (this.template == null)
			return false;
		int chance = 1000000;
		// nextInt(1000000) yields 0..999999, so the left side runs 1..1000000 and this branch is
		// taken on every call that reaches it.
		if (context.m_159776_().nextInt(chance) + 1 <= 1000000) {
			boolean generated = false;

			// nextInt(1) is always 0, so amount is fixed at 16.
			for (int i = 0, amount = context.m_159776_().nextInt(1) + 16; i < amount; i++) {
				// x and z fall at offsets 0..15 from the origin, inside one 16-block square.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// For a surface height of 64, nextInt(64) gives 0..63, minus 24 gives -24..39, and
				// abs folds that to 0..39. Math.max keeps the bound positive; a height of 0 or
				// less always yields 24.
				y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);

				if (!this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					continue;

				// The template's corner goes one block above the base block.
				BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
				// Mirror is drawn from indices 0..1 of Mirror.values() and rotation from indices
				// 0..2 of Rotation.values(), each with the context's random.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false),
						context.m_159776_(), 2))
					generated = true;
			}

			// False when every attempt was skipped or its placement failed.
			return generated;
		}

		return false;
	}

}
