/*
 * Creates every item the mod registers and hands them to Forge's item registry. Each public static
 * field builds one item and passes it through register, which appends it to REGISTRY. When the
 * Item register event fires, registerItems passes that list to the registry in declaration order.
 * Fields fall into three kinds: a BlockItem wrapping a block from LayersModBlocks, an instance of
 * one of the mod's own item classes, and a SpawnEggItem bound to an entity type from
 * LayersModEntities. Because the initializers read LayersModBlocks, LayersModEntities and
 * LayersModTabs, those must be filled in before this class is first touched.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.item.AshAxeItem;
import com.quamevik.layers.item.AshDustItem;
import com.quamevik.layers.item.AshHoeItem;
import com.quamevik.layers.item.AshPickaxeItem;
import com.quamevik.layers.item.AshShovelItem;
import com.quamevik.layers.item.AshSwordItem;
import com.quamevik.layers.item.CloudBitItem;
import com.quamevik.layers.item.CoreMealItem;
import com.quamevik.layers.item.CrystalineArmorItem;
import com.quamevik.layers.item.CrystalineAxeItem;
import com.quamevik.layers.item.CrystalineDustItem;
import com.quamevik.layers.item.CrystalineHoeItem;
import com.quamevik.layers.item.CrystalinePickaxeItem;
import com.quamevik.layers.item.CrystalineShovelItem;
import com.quamevik.layers.item.CrystalineSwordItem;
import com.quamevik.layers.item.CrystineSoupItem;
import com.quamevik.layers.item.CursedSoulItem;
import com.quamevik.layers.item.DeadFireScorchItem;
import com.quamevik.layers.item.GardenFruitItem;
import com.quamevik.layers.item.LivingFireSchorchItem;
import com.quamevik.layers.item.NetheriteBitIngotItem;
import com.quamevik.layers.item.OilItem;
import com.quamevik.layers.item.PlatniumArmorItem;
import com.quamevik.layers.item.PlatniumAxeItem;
import com.quamevik.layers.item.PlatniumHoeItem;
import com.quamevik.layers.item.PlatniumItem;
import com.quamevik.layers.item.PlatniumPickaxeItem;
import com.quamevik.layers.item.PlatniumShovelItem;
import com.quamevik.layers.item.PlatniumSwordItem;
import com.quamevik.layers.item.SkylightItem;
import com.quamevik.layers.item.TastyTreatsItem;
import com.quamevik.layers.item.TheCoreItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModItems {
	/**
	 * Must stay above every item field. Static initializers run in textual order, so if this moved
	 * below them, register would call add on a null list and class initialization would fail with
	 * a NullPointerException. Only register writes to it and only registerItems reads it, so its
	 * order is exactly the order the fields are declared.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * Pattern for every block item: the BlockItem wraps the block and copies that block's registry
	 * name, so the item's id matches the block's id. getRegistryName is called on the block right
	 * here, so LayersModBlocks.NETHER_STAR_BLOCK must already be built and named when this class
	 * initializes. setRegistryName returns the same item, which is why the whole chain can go
	 * straight into register. LayersModTabs.TAB_THE_CORE_TAB is set only by LayersModTabs.load();
	 * if load() has not run yet, null is passed to m_41491_ for this and every later entry that
	 * uses it.
	 */
	public static final Item NETHER_STAR_BLOCK = register(new BlockItem(LayersModBlocks.NETHER_STAR_BLOCK, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.NETHER_STAR_BLOCK.getRegistryName()));
	public static final Item HOT_MAGMA = register(new BlockItem(LayersModBlocks.HOT_MAGMA, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.HOT_MAGMA.getRegistryName()));
	public static final Item HEAT_CORE = register(new BlockItem(LayersModBlocks.HEAT_CORE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.HEAT_CORE.getRegistryName()));
	public static final Item MAGAVINE = register(new BlockItem(LayersModBlocks.MAGAVINE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.MAGAVINE.getRegistryName()));
	public static final Item CRYSTALINE_VINES = register(new BlockItem(LayersModBlocks.CRYSTALINE_VINES, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CRYSTALINE_VINES.getRegistryName()));
	public static final Item CRYSTALINE_DIRT = register(new BlockItem(LayersModBlocks.CRYSTALINE_DIRT, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CRYSTALINE_DIRT.getRegistryName()));
	public static final Item CORE_STONE = register(new BlockItem(LayersModBlocks.CORE_STONE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CORE_STONE.getRegistryName()));
	/**
	 * Items from the mod's own classes are built with no arguments here. Any registry name or
	 * properties they carry come from their own constructors, not from this file. Their place
	 * among the block items only sets their position in REGISTRY.
	 */
	public static final Item CRYSTALINE_DUST = register(new CrystalineDustItem());
	public static final Item CRYSTALINE_BLOCK = register(new BlockItem(LayersModBlocks.CRYSTALINE_BLOCK, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CRYSTALINE_BLOCK.getRegistryName()));
	public static final Item CRYSTALINE_PICKAXE = register(new CrystalinePickaxeItem());
	public static final Item CRYSTALINE_AXE = register(new CrystalineAxeItem());
	public static final Item CRYSTALINE_SWORD = register(new CrystalineSwordItem());
	public static final Item CRYSTALINE_SHOVEL = register(new CrystalineShovelItem());
	public static final Item CRYSTALINE_HOE = register(new CrystalineHoeItem());
	/**
	 * Each armor slot is its own nested class of CrystalineArmorItem and becomes a separate item:
	 * four entries, one per piece. The Platnium armor below follows the same layout.
	 */
	public static final Item CRYSTALINE_ARMOR_HELMET = register(new CrystalineArmorItem.Helmet());
	public static final Item CRYSTALINE_ARMOR_CHESTPLATE = register(new CrystalineArmorItem.Chestplate());
	public static final Item CRYSTALINE_ARMOR_LEGGINGS = register(new CrystalineArmorItem.Leggings());
	public static final Item CRYSTALINE_ARMOR_BOOTS = register(new CrystalineArmorItem.Boots());
	/**
	 * Unlike its neighbours, this entry passes the vanilla field CreativeModeTab.f_40750_ to
	 * m_41491_ instead of the mod's tab. So it does not depend on LayersModTabs.load() having run.
	 */
	public static final Item CRYSTINE_FLOWER = register(new BlockItem(LayersModBlocks.CRYSTINE_FLOWER, new Item.Properties().m_41491_(CreativeModeTab.f_40750_)).setRegistryName(LayersModBlocks.CRYSTINE_FLOWER.getRegistryName()));
	public static final Item CRYSTINE_SOUP = register(new CrystineSoupItem());
	public static final Item ENERGY_PLANT = register(new BlockItem(LayersModBlocks.ENERGY_PLANT, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.ENERGY_PLANT.getRegistryName()));
	public static final Item ENERGIZE_TABLE = register(new BlockItem(LayersModBlocks.ENERGIZE_TABLE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.ENERGIZE_TABLE.getRegistryName()));
	public static final Item CURSED_SOUL = register(new CursedSoulItem());
	public static final Item TASTY_TREATS = register(new TastyTreatsItem());
	public static final Item CURSE_TABLE = register(new BlockItem(LayersModBlocks.CURSE_TABLE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CURSE_TABLE.getRegistryName()));
	public static final Item OASIS_WOOD = register(new BlockItem(LayersModBlocks.OASIS_WOOD, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_WOOD.getRegistryName()));
	public static final Item OASIS_VINES = register(new BlockItem(LayersModBlocks.OASIS_VINES, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_VINES.getRegistryName()));
	public static final Item OASIS_LOG = register(new BlockItem(LayersModBlocks.OASIS_LOG, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_LOG.getRegistryName()));
	public static final Item OASIS_PLANKS = register(new BlockItem(LayersModBlocks.OASIS_PLANKS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_PLANKS.getRegistryName()));
	public static final Item OASIS_LEAVES = register(new BlockItem(LayersModBlocks.OASIS_LEAVES, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_LEAVES.getRegistryName()));
	public static final Item OASIS_STAIRS = register(new BlockItem(LayersModBlocks.OASIS_STAIRS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_STAIRS.getRegistryName()));
	public static final Item OASIS_SLAB = register(new BlockItem(LayersModBlocks.OASIS_SLAB, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_SLAB.getRegistryName()));
	public static final Item OASIS_FENCE = register(new BlockItem(LayersModBlocks.OASIS_FENCE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_FENCE.getRegistryName()));
	public static final Item OASIS_FENCE_GATE = register(new BlockItem(LayersModBlocks.OASIS_FENCE_GATE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.OASIS_FENCE_GATE.getRegistryName()));
	public static final Item CORE_STONE_SLAB = register(new BlockItem(LayersModBlocks.CORE_STONE_SLAB, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CORE_STONE_SLAB.getRegistryName()));
	public static final Item CORE_STONE_STAIRS = register(new BlockItem(LayersModBlocks.CORE_STONE_STAIRS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CORE_STONE_STAIRS.getRegistryName()));
	public static final Item CORE_STONE_WALL = register(new BlockItem(LayersModBlocks.CORE_STONE_WALL, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CORE_STONE_WALL.getRegistryName()));
	public static final Item SHORT_CORELING = register(new BlockItem(LayersModBlocks.SHORT_CORELING, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.SHORT_CORELING.getRegistryName()));
	/**
	 * Here null is passed to m_41491_ where the other block items pass a tab. The item still
	 * copies TALL_CORELING's registry name and is registered like the rest.
	 */
	public static final Item TALL_CORELING = register(new BlockItem(LayersModBlocks.TALL_CORELING, new Item.Properties().m_41491_(null)).setRegistryName(LayersModBlocks.TALL_CORELING.getRegistryName()));
	public static final Item CORE_MEAL = register(new CoreMealItem());
	public static final Item SHINEALIGHT = register(new BlockItem(LayersModBlocks.SHINEALIGHT, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.SHINEALIGHT.getRegistryName()));
	public static final Item SHINALIGHT_STAIRS = register(new BlockItem(LayersModBlocks.SHINALIGHT_STAIRS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.SHINALIGHT_STAIRS.getRegistryName()));
	public static final Item SHINALIGHT_SLAB = register(new BlockItem(LayersModBlocks.SHINALIGHT_SLAB, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.SHINALIGHT_SLAB.getRegistryName()));
	public static final Item SHINALIGHT_WALL = register(new BlockItem(LayersModBlocks.SHINALIGHT_WALL, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.SHINALIGHT_WALL.getRegistryName()));
	/**
	 * The field name plays no part in registration; only the item object goes into REGISTRY. So
	 * renaming a field changes nothing in the game, while changing what a constructor names the
	 * item does.
	 */
	public static final Item OIL_BUCKET = register(new OilItem());
	public static final Item EMPTY_BARREL = register(new BlockItem(LayersModBlocks.EMPTY_BARREL, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.EMPTY_BARREL.getRegistryName()));
	public static final Item FILLED_BARREL = register(new BlockItem(LayersModBlocks.FILLED_BARREL, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.FILLED_BARREL.getRegistryName()));
	public static final Item GRAVEL_SPIKE = register(new BlockItem(LayersModBlocks.GRAVEL_SPIKE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GRAVEL_SPIKE.getRegistryName()));
	public static final Item GARDEN_STEM = register(new BlockItem(LayersModBlocks.GARDEN_STEM, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GARDEN_STEM.getRegistryName()));
	public static final Item GARDEN_GLOW_LEAVES = register(new BlockItem(LayersModBlocks.GARDEN_GLOW_LEAVES, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GARDEN_GLOW_LEAVES.getRegistryName()));
	public static final Item ASH_DUST = register(new AshDustItem());
	public static final Item ASH_BLOCK = register(new BlockItem(LayersModBlocks.ASH_BLOCK, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.ASH_BLOCK.getRegistryName()));
	public static final Item ASH_WOOD = register(new BlockItem(LayersModBlocks.ASH_WOOD, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.ASH_WOOD.getRegistryName()));
	public static final Item MOLTEN_FLINT = register(new BlockItem(LayersModBlocks.MOLTEN_FLINT, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.MOLTEN_FLINT.getRegistryName()));
	public static final Item MOLTEN_GRAVEL = register(new BlockItem(LayersModBlocks.MOLTEN_GRAVEL, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.MOLTEN_GRAVEL.getRegistryName()));
	public static final Item GARDEN_FRUIT = register(new GardenFruitItem());
	public static final Item GLOW_FLOWER = register(new BlockItem(LayersModBlocks.GLOW_FLOWER, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GLOW_FLOWER.getRegistryName()));
	public static final Item ASH_PICKAXE = register(new AshPickaxeItem());
	public static final Item ASH_AXE = register(new AshAxeItem());
	public static final Item ASH_SWORD = register(new AshSwordItem());
	public static final Item ASH_SHOVEL = register(new AshShovelItem());
	public static final Item ASH_HOE = register(new AshHoeItem());
	public static final Item NETHERITE_BIT_INGOT = register(new NetheriteBitIngotItem());
	public static final Item NETHERITE_BIT_ORE = register(new BlockItem(LayersModBlocks.NETHERITE_BIT_ORE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.NETHERITE_BIT_ORE.getRegistryName()));
	public static final Item GARDEN_GLOW_BLOCKS = register(new BlockItem(LayersModBlocks.GARDEN_GLOW_BLOCKS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GARDEN_GLOW_BLOCKS.getRegistryName()));
	public static final Item PLATNIUM = register(new PlatniumItem());
	public static final Item PLATNIUM_ORE = register(new BlockItem(LayersModBlocks.PLATNIUM_ORE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PLATNIUM_ORE.getRegistryName()));
	public static final Item PLATNIUM_BLOCK = register(new BlockItem(LayersModBlocks.PLATNIUM_BLOCK, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PLATNIUM_BLOCK.getRegistryName()));
	public static final Item PLATNIUM_PICKAXE = register(new PlatniumPickaxeItem());
	public static final Item PLATNIUM_AXE = register(new PlatniumAxeItem());
	public static final Item PLATNIUM_SWORD = register(new PlatniumSwordItem());
	public static final Item PLATNIUM_SHOVEL = register(new PlatniumShovelItem());
	public static final Item PLATNIUM_HOE = register(new PlatniumHoeItem());
	public static final Item PLATNIUM_ARMOR_HELMET = register(new PlatniumArmorItem.Helmet());
	public static final Item PLATNIUM_ARMOR_CHESTPLATE = register(new PlatniumArmorItem.Chestplate());
	public static final Item PLATNIUM_ARMOR_LEGGINGS = register(new PlatniumArmorItem.Leggings());
	public static final Item PLATNIUM_ARMOR_BOOTS = register(new PlatniumArmorItem.Boots());
	public static final Item SKYLIGHT = register(new SkylightItem());
	public static final Item CLOUD_BIT = register(new CloudBitItem());
	public static final Item CORE_BRICKS = register(new BlockItem(LayersModBlocks.CORE_BRICKS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CORE_BRICKS.getRegistryName()));
	public static final Item GARDEN_GRASS = register(new BlockItem(LayersModBlocks.GARDEN_GRASS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GARDEN_GRASS.getRegistryName()));
	public static final Item POLISHED_CORE_STONE_SLAB = register(new BlockItem(LayersModBlocks.POLISHED_CORE_STONE_SLAB, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.POLISHED_CORE_STONE_SLAB.getRegistryName()));
	public static final Item CORE_LAMP = register(new BlockItem(LayersModBlocks.CORE_LAMP, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CORE_LAMP.getRegistryName()));
	/**
	 * Pattern for spawn eggs: SpawnEggItem takes the entity type, then two ints as the egg's two
	 * colours, then the properties. LayersModEntities.CORE_SPIRIT is read at this point, so it
	 * must be non-null before this class initializes. With no block to copy a name from, the
	 * registry name is given as a literal string, and it must not clash with any other item id.
	 */
	public static final Item CORE_SPIRIT = register(new SpawnEggItem(LayersModEntities.CORE_SPIRIT, -10092544, -16777216, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName("core_spirit_spawn_egg"));
	public static final Item CRYSTAL_CRAWLER = register(new SpawnEggItem(LayersModEntities.CRYSTAL_CRAWLER, -6750055, -13434880, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName("crystal_crawler_spawn_egg"));
	public static final Item THE_CORE = register(new TheCoreItem());
	/**
	 * Uses the same two colour ints as CORE_SPIRIT, but in swapped order.
	 */
	public static final Item THE_DESTROYEST = register(new SpawnEggItem(LayersModEntities.THE_DESTROYEST, -16777216, -10092544, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName("the_destroyest_spawn_egg"));
	public static final Item HEAT_CATALYST = register(new BlockItem(LayersModBlocks.HEAT_CATALYST, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.HEAT_CATALYST.getRegistryName()));
	public static final Item CENTER_OF_THE_CORE = register(new BlockItem(LayersModBlocks.CENTER_OF_THE_CORE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.CENTER_OF_THE_CORE.getRegistryName()));
	/**
	 * Shares its second colour int, -13434880, with CRYSTAL_CRAWLER, and its first, -3407872, with
	 * LIGHT_BUG below.
	 */
	public static final Item CURSED_CRAWLER = register(new SpawnEggItem(LayersModEntities.CURSED_CRAWLER, -3407872, -13434880, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName("cursed_crawler_spawn_egg"));
	public static final Item PERFECTED_SHINALIGHT = register(new BlockItem(LayersModBlocks.PERFECTED_SHINALIGHT, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PERFECTED_SHINALIGHT.getRegistryName()));
	public static final Item LIGHT_BUG = register(new SpawnEggItem(LayersModEntities.LIGHT_BUG, -3407872, -3355444, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName("light_bug_spawn_egg"));
	public static final Item PERFECTED_SHINALIGHT_STAIRS = register(new BlockItem(LayersModBlocks.PERFECTED_SHINALIGHT_STAIRS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PERFECTED_SHINALIGHT_STAIRS.getRegistryName()));
	public static final Item PERFECTED_SHINALIGHT_SLAB = register(new BlockItem(LayersModBlocks.PERFECTED_SHINALIGHT_SLAB, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PERFECTED_SHINALIGHT_SLAB.getRegistryName()));
	public static final Item PERFECTED_SHINALIGHT_WALL = register(new BlockItem(LayersModBlocks.PERFECTED_SHINALIGHT_WALL, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PERFECTED_SHINALIGHT_WALL.getRegistryName()));
	public static final Item BURNT_SPIDER = register(new SpawnEggItem(LayersModEntities.BURNT_SPIDER, -16777216, -13421773, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName("burnt_spider_spawn_egg"));
	public static final Item GYSTALINE = register(new BlockItem(LayersModBlocks.GYSTALINE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GYSTALINE.getRegistryName()));
	public static final Item HARDENED_GARGOLE = register(new BlockItem(LayersModBlocks.HARDENED_GARGOLE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.HARDENED_GARGOLE.getRegistryName()));
	public static final Item PERFECTED_GARGOLE = register(new BlockItem(LayersModBlocks.PERFECTED_GARGOLE, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.PERFECTED_GARGOLE.getRegistryName()));
	public static final Item GARGOLE_STEM = register(new BlockItem(LayersModBlocks.GARGOLE_STEM, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.GARGOLE_STEM.getRegistryName()));
	public static final Item SOFT_BEDROCK = register(new BlockItem(LayersModBlocks.SOFT_BEDROCK, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.SOFT_BEDROCK.getRegistryName()));
	public static final Item HARDENED_ASH = register(new BlockItem(LayersModBlocks.HARDENED_ASH, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.HARDENED_ASH.getRegistryName()));
	public static final Item BITS_OF_FIRE_SCORCH = register(new BlockItem(LayersModBlocks.BITS_OF_FIRE_SCORCH, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB)).setRegistryName(LayersModBlocks.BITS_OF_FIRE_SCORCH.getRegistryName()));
	public static final Item DEAD_FIRE_SCORCH = register(new DeadFireScorchItem());
	/**
	 * Last item field. A new item goes in as another field like these, anywhere below REGISTRY.
	 * Its place in the file decides its place in the registration order.
	 */
	public static final Item LIVING_FIRE_SCHORCH = register(new LivingFireSchorchItem());
	
	/**
	 * Appends the item and returns the very same object, which lets each field initializer store
	 * what it registered in a single expression. It does no check for null or duplicates: passing
	 * the same object twice puts it in the list twice.
	 */
	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	/**
	 * Forge calls this for the Item register event. Since it is a static method of this class,
	 * calling it forces class initialization if that has not yet happened. Every field initializer
	 * therefore runs, and fills REGISTRY, before the body reads the list.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// toArray with a zero-length array makes a new Item[] sized to the list, so registerAll
		// receives every collected item in declaration order. register is private and called only
		// from field initializers, so nothing is added after this point.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
