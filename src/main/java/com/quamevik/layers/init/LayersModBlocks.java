/*
 * Creates one instance of each of the mod's blocks as static fields, collects them in a list in
 * declaration order, and hands the whole list to the block registry when Forge fires the block
 * registry event. Because the fields are filled during class initialization, the blocks exist
 * before that event, and other classes, such as the fuel handler, compare against these same
 * instances. A nested client-only subscriber runs render-layer hooks during client setup. A new
 * block needs a field here and, if its class has a render-layer hook, a call in the client
 * handler.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.block.AshBlockBlock;
import com.quamevik.layers.block.AshWoodBlock;
import com.quamevik.layers.block.BitsOfFireScorchBlock;
import com.quamevik.layers.block.CenterOfTheCoreBlock;
import com.quamevik.layers.block.CoreBricksBlock;
import com.quamevik.layers.block.CoreLampBlock;
import com.quamevik.layers.block.CoreStoneBlock;
import com.quamevik.layers.block.CoreStoneSlabBlock;
import com.quamevik.layers.block.CoreStoneStairsBlock;
import com.quamevik.layers.block.CoreStoneWallBlock;
import com.quamevik.layers.block.CrystalineBlockBlock;
import com.quamevik.layers.block.CrystalineDirtBlock;
import com.quamevik.layers.block.CrystalineVinesBlock;
import com.quamevik.layers.block.CrystineFlowerBlock;
import com.quamevik.layers.block.CurseTableBlock;
import com.quamevik.layers.block.EmptyBarrelBlock;
import com.quamevik.layers.block.EnergizeTableBlock;
import com.quamevik.layers.block.EnergyPlantBlock;
import com.quamevik.layers.block.FilledBarrelBlock;
import com.quamevik.layers.block.GardenGlowBlocksBlock;
import com.quamevik.layers.block.GardenGlowLeavesBlock;
import com.quamevik.layers.block.GardenGrassBlock;
import com.quamevik.layers.block.GardenStemBlock;
import com.quamevik.layers.block.GargoleStemBlock;
import com.quamevik.layers.block.GlowFlowerBlock;
import com.quamevik.layers.block.GravelSpikeBlock;
import com.quamevik.layers.block.GystalineBlock;
import com.quamevik.layers.block.HardenedAshBlock;
import com.quamevik.layers.block.HardenedGargoleBlock;
import com.quamevik.layers.block.HeatCatalystBlock;
import com.quamevik.layers.block.HeatCoreBlock;
import com.quamevik.layers.block.HotMagmaBlock;
import com.quamevik.layers.block.MagavineBlock;
import com.quamevik.layers.block.MoltenFlintBlock;
import com.quamevik.layers.block.MoltenGravelBlock;
import com.quamevik.layers.block.NetherStarBlockBlock;
import com.quamevik.layers.block.NetheriteBitOreBlock;
import com.quamevik.layers.block.OasisFenceBlock;
import com.quamevik.layers.block.OasisFenceGateBlock;
import com.quamevik.layers.block.OasisLeavesBlock;
import com.quamevik.layers.block.OasisLogBlock;
import com.quamevik.layers.block.OasisPlanksBlock;
import com.quamevik.layers.block.OasisSlabBlock;
import com.quamevik.layers.block.OasisStairsBlock;
import com.quamevik.layers.block.OasisVinesBlock;
import com.quamevik.layers.block.OasisWoodBlock;
import com.quamevik.layers.block.OilBlock;
import com.quamevik.layers.block.PerfectedGargoleBlock;
import com.quamevik.layers.block.PerfectedShinalightBlock;
import com.quamevik.layers.block.PerfectedShinalightSlabBlock;
import com.quamevik.layers.block.PerfectedShinalightStairsBlock;
import com.quamevik.layers.block.PerfectedShinalightWallBlock;
import com.quamevik.layers.block.PlatniumBlockBlock;
import com.quamevik.layers.block.PlatniumOreBlock;
import com.quamevik.layers.block.PolishedCoreStoneSlabBlock;
import com.quamevik.layers.block.ShinalightSlabBlock;
import com.quamevik.layers.block.ShinalightStairsBlock;
import com.quamevik.layers.block.ShinalightWallBlock;
import com.quamevik.layers.block.ShinealightBlock;
import com.quamevik.layers.block.ShortCorelingBlock;
import com.quamevik.layers.block.SoftBedrockBlock;
import com.quamevik.layers.block.TallCorelingBlock;
import com.quamevik.layers.block.TheCorePortalBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModBlocks {
	/**
	 * Declared before every block field on purpose: static initializers run top to bottom, and
	 * each field below calls register, which adds to this list. If the list were declared below
	 * them, it would be null at the first add and class loading would fail with a
	 * NullPointerException.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	/**
	 * Each field keeps the exact instance that register stored, so the registered block and the
	 * one other code reaches through this field are one object. No registry name is set in this
	 * file.
	 */
	public static final Block NETHER_STAR_BLOCK = register(new NetherStarBlockBlock());
	public static final Block HOT_MAGMA = register(new HotMagmaBlock());
	public static final Block HEAT_CORE = register(new HeatCoreBlock());
	public static final Block MAGAVINE = register(new MagavineBlock());
	public static final Block CRYSTALINE_VINES = register(new CrystalineVinesBlock());
	public static final Block CRYSTALINE_DIRT = register(new CrystalineDirtBlock());
	public static final Block CORE_STONE = register(new CoreStoneBlock());
	public static final Block CRYSTALINE_BLOCK = register(new CrystalineBlockBlock());
	public static final Block CRYSTINE_FLOWER = register(new CrystineFlowerBlock());
	/**
	 * The furnace fuel handler matches this block's item by identity for a burn time of 1600
	 * ticks. Assigning a different instance here would stop that value from applying.
	 */
	public static final Block ENERGY_PLANT = register(new EnergyPlantBlock());
	public static final Block ENERGIZE_TABLE = register(new EnergizeTableBlock());
	public static final Block CURSE_TABLE = register(new CurseTableBlock());
	public static final Block OASIS_WOOD = register(new OasisWoodBlock());
	public static final Block OASIS_VINES = register(new OasisVinesBlock());
	public static final Block OASIS_LOG = register(new OasisLogBlock());
	public static final Block OASIS_PLANKS = register(new OasisPlanksBlock());
	public static final Block OASIS_LEAVES = register(new OasisLeavesBlock());
	public static final Block OASIS_STAIRS = register(new OasisStairsBlock());
	public static final Block OASIS_SLAB = register(new OasisSlabBlock());
	public static final Block OASIS_FENCE = register(new OasisFenceBlock());
	public static final Block OASIS_FENCE_GATE = register(new OasisFenceGateBlock());
	public static final Block CORE_STONE_SLAB = register(new CoreStoneSlabBlock());
	public static final Block CORE_STONE_STAIRS = register(new CoreStoneStairsBlock());
	public static final Block CORE_STONE_WALL = register(new CoreStoneWallBlock());
	public static final Block SHORT_CORELING = register(new ShortCorelingBlock());
	public static final Block TALL_CORELING = register(new TallCorelingBlock());
	public static final Block SHINEALIGHT = register(new ShinealightBlock());
	public static final Block SHINALIGHT_STAIRS = register(new ShinalightStairsBlock());
	public static final Block SHINALIGHT_SLAB = register(new ShinalightSlabBlock());
	public static final Block SHINALIGHT_WALL = register(new ShinalightWallBlock());
	public static final Block OIL = register(new OilBlock());
	public static final Block EMPTY_BARREL = register(new EmptyBarrelBlock());
	/**
	 * The fuel handler also matches this block's item by identity, for 10000 ticks. The field must
	 * stay the registered instance for the match to hold.
	 */
	public static final Block FILLED_BARREL = register(new FilledBarrelBlock());
	public static final Block GRAVEL_SPIKE = register(new GravelSpikeBlock());
	public static final Block GARDEN_STEM = register(new GardenStemBlock());
	public static final Block GARDEN_GLOW_LEAVES = register(new GardenGlowLeavesBlock());
	public static final Block ASH_BLOCK = register(new AshBlockBlock());
	public static final Block ASH_WOOD = register(new AshWoodBlock());
	public static final Block MOLTEN_FLINT = register(new MoltenFlintBlock());
	public static final Block MOLTEN_GRAVEL = register(new MoltenGravelBlock());
	public static final Block GLOW_FLOWER = register(new GlowFlowerBlock());
	public static final Block NETHERITE_BIT_ORE = register(new NetheriteBitOreBlock());
	public static final Block GARDEN_GLOW_BLOCKS = register(new GardenGlowBlocksBlock());
	public static final Block PLATNIUM_ORE = register(new PlatniumOreBlock());
	public static final Block PLATNIUM_BLOCK = register(new PlatniumBlockBlock());
	public static final Block CORE_BRICKS = register(new CoreBricksBlock());
	public static final Block GARDEN_GRASS = register(new GardenGrassBlock());
	public static final Block POLISHED_CORE_STONE_SLAB = register(new PolishedCoreStoneSlabBlock());
	public static final Block CORE_LAMP = register(new CoreLampBlock());
	public static final Block THE_CORE_PORTAL = register(new TheCorePortalBlock());
	public static final Block HEAT_CATALYST = register(new HeatCatalystBlock());
	public static final Block CENTER_OF_THE_CORE = register(new CenterOfTheCoreBlock());
	public static final Block PERFECTED_SHINALIGHT = register(new PerfectedShinalightBlock());
	public static final Block PERFECTED_SHINALIGHT_STAIRS = register(new PerfectedShinalightStairsBlock());
	public static final Block PERFECTED_SHINALIGHT_SLAB = register(new PerfectedShinalightSlabBlock());
	public static final Block PERFECTED_SHINALIGHT_WALL = register(new PerfectedShinalightWallBlock());
	public static final Block GYSTALINE = register(new GystalineBlock());
	public static final Block HARDENED_GARGOLE = register(new HardenedGargoleBlock());
	public static final Block PERFECTED_GARGOLE = register(new PerfectedGargoleBlock());
	public static final Block GARGOLE_STEM = register(new GargoleStemBlock());
	public static final Block SOFT_BEDROCK = register(new SoftBedrockBlock());
	public static final Block HARDENED_ASH = register(new HardenedAshBlock());
	public static final Block BITS_OF_FIRE_SCORCH = register(new BitsOfFireScorchBlock());

	/**
	 * Appends the block and returns it unchanged, so the call can sit in a field initializer. It
	 * neither names the block nor checks for duplicates, so the same instance passed twice would
	 * appear twice in the list.
	 */
	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// The list is filled only by the field initializers, and these have all run once the class
		// is loaded to handle this event, so the array holds every block above in declaration
		// order.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}

	/**
	 * Limited to the client distribution, so this nested class and the render code it reaches are
	 * not loaded on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Twelve of the blocks above get a render-layer hook called here. Client setup comes
			// after registration, so these blocks are already registered. A block whose class
			// defines such a hook but is left out of this list never has it run.
			MagavineBlock.registerRenderLayer();
			CrystalineVinesBlock.registerRenderLayer();
			CrystineFlowerBlock.registerRenderLayer();
			EnergyPlantBlock.registerRenderLayer();
			OasisVinesBlock.registerRenderLayer();
			ShortCorelingBlock.registerRenderLayer();
			TallCorelingBlock.registerRenderLayer();
			GravelSpikeBlock.registerRenderLayer();
			GardenStemBlock.registerRenderLayer();
			GlowFlowerBlock.registerRenderLayer();
			CoreLampBlock.registerRenderLayer();
			CenterOfTheCoreBlock.registerRenderLayer();
		}
	}
}
