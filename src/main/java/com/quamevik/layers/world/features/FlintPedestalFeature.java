/*
 * Scatters the layers:flint_pedestal structure template over the 16 by 16 columns that start at
 * the context origin, only when the level being generated is layers:the_core. The single FEATURE
 * instance caches the template after its first lookup. Each call then runs 16 attempts that pick a
 * column, derive a depth from the OCEAN_FLOOR_WG heightmap, and place the template above a
 * matching base block. The call reports true if any attempt placed it.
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

public class FlintPedestalFeature extends Feature<NoneFeatureConfiguration> {
   public static final FlintPedestalFeature FEATURE = ((FlintPedestalFeature)(new FlintPedestalFeature()).setRegistryName("layers:flint_pedestal"));
   public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
   public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("layers:gravel_wastelands"), new ResourceLocation("layers:gravel_deadlands"));

   /**
    * An attempt goes ahead only if the block read at the chosen position equals one of these three
    * entries.
    */
   private final List<Block> base_blocks = List.of(Blocks.f_49994_, LayersModBlocks.MOLTEN_FLINT, LayersModBlocks.MOLTEN_GRAVEL);

   private StructureTemplate template = null;

   public FlintPedestalFeature() {
      super(NoneFeatureConfiguration.f_67815_);
   }

   /**
    * Returns false outside layers:the_core, when no template can be loaded, or when all 16
    * attempts are rejected.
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

         // The lookup runs only on the first call that reaches this point, and later calls on this
         // instance share its result.
         if (this.template == null) {
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("layers", "flint_pedestal"));
         }

         if (this.template == null) {
            return false;
         }

         if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
            boolean anyPlaced = false;
            final int count = context.m_159776_().nextInt(1) + 16;
            for (int attempt = 0; attempt < count; attempt++) {
               // nextInt(16) yields 0 to 15, so x and z stay within 16 columns of the origin.
               int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
               int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
               int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
               // max keeps the nextInt bound at least 1, so a height of 0 or less yields y = 24.
               // Otherwise, with a height of 10 for example, nextInt gives 0..9, subtracting 24
               // gives -24..-15, and abs gives 15..24.
               y = Math.abs(context.m_159776_().nextInt(Math.max(1, y)) - 24);
               if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                  // One block up, so the template rests on the matched base block.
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
