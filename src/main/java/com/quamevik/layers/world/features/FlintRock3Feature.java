/*
 * Generates the layers:flint_rock structure template, registered as flint_rock_3, during world
 * generation and only within the layers:the_core dimension. A call tries 16 times. Each time it
 * chooses a column in the 16 by 16 area starting at the context origin, draws a y from the
 * OCEAN_FLOOR_WG height, and checks the block there against base_blocks. On a match it places the
 * template one block above, with a random mirror and rotation. The template lookup result is
 * cached on the instance, and the call returns whether any attempt placed it.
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

public class FlintRock3Feature extends Feature<NoneFeatureConfiguration> {
   public static final FlintRock3Feature FEATURE = ((FlintRock3Feature)(new FlintRock3Feature()).setRegistryName("layers:flint_rock_3"));
   public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
   /**
    * Two biome ids in the layers namespace; Set.of rejects duplicate entries, so adding an id
    * already listed fails at class load.
    */
   public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

   private final List<Block> base_blocks = List.of(Blocks.f_49994_);

   private StructureTemplate template = null;

   public FlintRock3Feature() {
      super(NoneFeatureConfiguration.f_67815_);
   }

   /**
    * Keeps running all 16 attempts after a success; the result only records whether any attempt
    * succeeded.
    */
   public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
      boolean dimensionCriteria = false;

      ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
      if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
         dimensionCriteria = true;
      }
      if (!dimensionCriteria) {
         return false;
      } else {

         if (this.template == null) {
            // Looked up by namespace layers and path flint_rock the first time a call in the_core
            // gets here.
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_rock"));
         }

         if (this.template == null) {
            return false;
         }

         if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            final int count = context.m_159776_().nextInt(1) + 16;
            for (int attempt = 0; attempt < count; attempt++) {
               // x and z offsets of 0 to 15 keep every attempt within the 16 columns from the
               // origin's x and z.
               int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
               int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
               int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
               // For a height h above 1, y lands in 0 to max(24, h - 25). For example, h = 30
               // gives 0..29, subtracting 24 gives -24..5, and abs makes 0..24.
               y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
               if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                  // Adding 1 puts the template's origin directly on top of the matched base block.
                  BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
                  if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2)) {
                     anyPlaced = true;
                  }
               }
            }
            return anyPlaced;
         }

         return false;
      }
   }

}
