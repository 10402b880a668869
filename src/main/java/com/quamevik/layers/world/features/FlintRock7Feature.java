/*
 * Places the "layers:flint_rock" template at random points underground, limited to the world whose
 * key is built from "layers:the_core". Static fields hold the single instance, registered as
 * "layers:flint_rock_7", and the configured feature made from it. m_142674_ loads and caches the
 * template, then samples 16 columns 0 to 15 blocks from the origin on x and z. Each sample draws a
 * depth from the column's heightmap value, checks that block against base_blocks, and on a match
 * places the template just above it with a random mirror and rotation.
 */
package com.quamevik.layers.world.features;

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

public class FlintRock7Feature extends Feature<NoneFeatureConfiguration> {
    public static final FlintRock7Feature FEATURE = (FlintRock7Feature) new FlintRock7Feature().setRegistryName("layers:flint_rock_7");
    /**
     * Depends on FEATURE being set first, so keep it declared after FEATURE.
     */
    public static final  ConfiguredFeature<?,?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * An unmodifiable set; a duplicate location throws when the class is initialized.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("layers:gravel_wastelands"),
            new ResourceLocation("layers:gravel_deadlands"));

    private final List<Block> base_blocks = List.of(Blocks.f_49994_);
    /**
     * Loaded by the first call that passes the dimension check, then reused; if the lookup returns
     * null, the field stays null and later calls look it up again.
     */
    private StructureTemplate template = null;

    public FlintRock7Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }




    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {

        boolean dimensionCriteria = false;
        ResourceKey<net.minecraft.world.level.Level> dimensionType = context.m_159774_().m_6018_().m_46472_();

        // Every other world is rejected by the check that follows.
        if(dimensionType == ResourceKey.m_135785_(Registry.f_122819_,new ResourceLocation("layers:the_core")))
            dimensionCriteria = true;

        if(dimensionCriteria == false)
            return false;

        if(template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("layers", "flint_rock"));

        if(template == null)
            return false;

        if(context.m_159776_().nextInt(1000000) + 1 > 1000000)
            return false;


        int i, j, k;
        boolean anythingPlaced = false;
        // A bound of 1 makes nextInt return 0, so there are 16 attempts; the call still consumes a
        // random value.
        int maxAttempts = context.m_159776_().nextInt(1) + 16;
        for (int a = 0 ; a < maxAttempts ; ++a)
        {
            i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
            k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
            // For a height of 24, the draw below gives 0 to 23; minus 24 gives -24 to -1, so j is
            // 1 to 24, with each value from exactly one draw.
            j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
            // Altura aleatória abaixo da superfície, refletida em torno de 24
            j = Math.abs(context.m_159776_().nextInt(Math.max(1,j)) - 24);


            // A block not in base_blocks ends this attempt with no retry.
            if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_()))
            {
                BlockPos spawnTo = new BlockPos(i + 0, j + 1, k + 0);

                // Random indexes 0 to 1 and 0 to 2 restrict mirror and rotation to the first
                // Mirror and Rotation constants in declaration order.
                if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings()
                        .m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                        .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                        .m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2))
                    anythingPlaced = true;
            }
        }

        // Reports whether any of the 16 attempts placed the template.
        return anythingPlaced;

    }
}
