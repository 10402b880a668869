/*
 * Tries 16 times per call to place the "gravel_pile" structure template at random spots, but only
 * when the level's key matches the one built from "layers:the_core". Each attempt chooses x and z
 * within 0..15 of the context's values and a random y under the OCEAN_FLOOR_WG height there. The
 * block at that spot must be in base_blocks before anything is placed. The template found on the
 * first successful lookup is kept in a field and reused.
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

public class GravelPatch9Feature extends Feature<NoneFeatureConfiguration> {
    public static final GravelPatch9Feature FEATURE = (GravelPatch9Feature) new GravelPatch9Feature().setRegistryName("layers:gravel_patch_9");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers", "gravel_wastelands"),
            new ResourceLocation("layers", "gravel_deadlands"));
    /**
     * Checked with contains against the block read at the candidate spot. An attempt whose block
     * is not one of these three entries is skipped without placing.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.MOLTEN_GRAVEL, Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT);

    private StructureTemplate template = null;

    public GravelPatch9Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // dimension restrictions
        boolean dimensionCriteria = false;
        final ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;
        // Any other level stops here, before the template is loaded or any random value is drawn.
        if (!dimensionCriteria)
            return false;

        if (this.template == null) {
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "gravel_pile"));
        }
        if (this.template == null)
            return false;

        if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            int count = context.m_159776_().nextInt(1 - 1 + 1) + 16;
            for (int i = 0; i < count; i++) {
                // nextInt(16) adds 0..15 to the base value, so a base of 32 gives 32..47; z on the
                // next line uses the same range.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(15 - 0 + 1);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(15 - 0 + 1);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
                    // The two extra draws pick among the first two Mirror and the first three
                    // Rotation entries. The template call's boolean result alone decides whether
                    // this attempt counts.
                    if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
            // True if any of the 16 attempts placed the template. False if no attempt landed on a
            // base block or every placement call returned false.
            return anyPlaced;
        }
        return false;
    }
}
