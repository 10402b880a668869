/*
 * Scatters the "gravel_pile" structure template across a 16 by 16 area in the level keyed
 * "layers:the_core", with 16 placement attempts per call. The context's random source is drawn in
 * a fixed order: first the always-passing chance test, then x, z and y for each attempt. Mirror
 * and rotation are drawn only when the spot's block is in base_blocks. Reordering these draws
 * changes what a given random sequence produces. The template is cached in an instance field after
 * the first successful lookup.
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

public class GravelPatchFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * This is one shared instance, and the template cache below lives on it, so every call through
     * FEATURE reuses the same loaded template.
     */
    public static final GravelPatchFeature FEATURE = (GravelPatchFeature) new GravelPatchFeature().setRegistryName("layers:gravel_patch");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers", "gravel_wastelands"),
            new ResourceLocation("layers", "gravel_deadlands"));
    private final List<Block> base_blocks = List.of(
            LayersModBlocks.MOLTEN_GRAVEL, Blocks.f_49994_,
            LayersModBlocks.MOLTEN_FLINT);

    private StructureTemplate template = null;

    public GravelPatchFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // dimension restrictions
        boolean dimensionCriteria = false;
        final ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;

        if (this.template == null) {
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "gravel_pile"));
        }
        // If the lookup found nothing, no random value is drawn and the call reports false.
        if (this.template == null)
            return false;

        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            int count = context.m_159776_().nextInt(1 - 1 + 1) + 16;
            for (int i = 0; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(15 - 0 + 1);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(15 - 0 + 1);
                // The height read here only bounds the random depth on the next line; the final y
                // is not this surface height.
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // The depth is |r - 24| for r in 0..height-1. With a height of 30, r is 0..29 and
                // y is 0..24, where 1..5 come up twice as often as the other values.
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    // The template is anchored exactly at the checked block, with no offset.
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                                    new StructurePlaceSettings()
                                            .m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                            .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                            .m_74390_(context.m_159776_())
                                            .m_74383_(BlockIgnoreProcessor.f_74048_)
                                            .m_74392_(false),
                                    context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
            // Stays false when no attempt's block matched base_blocks or every placement call
            // returned false.
            return anyPlaced;
        }
        return false;
    }
}
