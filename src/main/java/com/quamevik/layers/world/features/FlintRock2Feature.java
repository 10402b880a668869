/*
 * Places the layers:flint_rock structure template, registered under flint_rock_2, at random spots
 * during world generation, and only in the layers:the_core dimension. The template is looked up
 * once and held in a field of the FEATURE instance. Each call then makes 16 placement attempts in
 * the 16 by 16 columns from the context origin. An attempt needs the block at its chosen depth to
 * be the one entry of base_blocks, and it puts the template directly above that block with a
 * random mirror and rotation.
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

public class FlintRock2Feature extends Feature<NoneFeatureConfiguration> {
   public static final FlintRock2Feature FEATURE = ((FlintRock2Feature)(new FlintRock2Feature()).setRegistryName("layers:flint_rock_2"));
   public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
   public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

   private final List<Block> base_blocks = List.of(Blocks.f_49994_);

   /**
    * Cache filled by the first successful lookup; null means the template is not loaded yet.
    */
   private StructureTemplate template = null;

   public FlintRock2Feature() {
      super(NoneFeatureConfiguration.f_67815_);
   }

   /**
    * Random draws happen in this order: the gate roll, then count, then x, z and y for each
    * attempt, plus mirror and rotation only when the base block matches.
    */
   public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
      boolean dimensionCriteria = false;

      ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
      // Any other dimension returns false at once, before the template is loaded.
      if (dimensionType == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("layers:the_core"))) {
         dimensionCriteria = true;
      }
      if (!dimensionCriteria) {
         return false;
      } else {

         if (this.template == null) {
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_rock"));
         }

         if (this.template == null) {
            return false;
         }

         // nextInt(1000000) + 1 ranges over 1..1000000, so the condition holds every time.
         if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            final int count = context.m_159776_().nextInt(1) + 16;
            for (int attempt = 0; attempt < count; attempt++) {
               int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
               int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
               // This height is only the upper bound for the random draw below, not the placement
               // height.
               int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
               y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
               if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                  BlockPos spawnTo = new BlockPos(x + 0, y + 1, z + 0);
                  if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings()).m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false), context.m_159776_(), 2)) {
                     anyPlaced = true;
                  }
               }
            }
            // False when no attempt found a matching base block or every placement call returned
            // false.
            return anyPlaced;
         }

         return false;
      }
   }

}
