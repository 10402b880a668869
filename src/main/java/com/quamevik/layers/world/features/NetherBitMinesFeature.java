/*
 * Places the "netherbitsmines" structure template at most once per call, in the level keyed
 * "layers:the_core" only, on 5 percent of the calls that reach the chance test. The single attempt
 * picks a column within 0..15 of the context's x and z values and a depth from that column's
 * OCEAN_FLOOR_WG height. The block there must be in base_blocks. The template is then placed four
 * blocks below that spot. The looked-up template is cached in a field for later calls.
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

public class NetherBitMinesFeature extends Feature<NoneFeatureConfiguration> {
    public static final NetherBitMinesFeature FEATURE = (NetherBitMinesFeature) new NetherBitMinesFeature().setRegistryName("layers:nether_bit_mines");
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers", "core_grasslands"),
            new ResourceLocation("layers", "core_wastelands"));
    /**
     * Only two anchor blocks are accepted here, so an attempt on any other block places nothing.
     */
    private final List<Block> base_blocks = List.of(LayersModBlocks.CRYSTALINE_DIRT, LayersModBlocks.CORE_STONE);

    private StructureTemplate template = null;

    public NetherBitMinesFeature() {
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
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "netherbitsmines"));
        }
        if (this.template == null)
            return false;

        // nextInt(1000000) + 1 is in 1..1000000, and 50000 of those values pass, giving a 5
        // percent chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 50000) {
            boolean anyPlaced = false;
            // nextInt(1) is 0, so exactly one attempt is made.
            int count = context.m_159776_().nextInt(1 - 1 + 1) + 1;
            for (int i = 0; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(15 - 0 + 1);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(15 - 0 + 1);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    // The anchor sits four blocks under the checked block. For example, a matching
                    // block at y 10 places the template from y 6, and a match at y 0 gives -4.
                    BlockPos spawnTo = new BlockPos(x + 0, y - 4, z + 0);
                    // This uses BlockIgnoreProcessor.f_74046_, where the other features here use
                    // f_74048_. Mirror and rotation are drawn only after the base-block match.
                    if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
            return anyPlaced;
        }
        return false;
    }
}
