/*
 * Checks that the mod's static holders and the Forge registries agree after Game.server has loaded
 * the mod. Every public block, item and entity-type constant must be registered under the expected
 * name, and the two enchantments and the oil fluid must be present. The creative tab must be
 * listed and built before the items. constants collects the holder fields by reflection, and
 * assertRegistered compares entries by identity.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEnchantments;
import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.init.LayersModFluids;
import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

class RegistrationTest {
	@BeforeAll
	static void start() {
		Game.server();
	}

	/**
	 * Each public constant of the class, with its lower-case name.
	 */
	private static <T> List<Object[]> constants(Class<?> holder, Class<T> type) throws IllegalAccessException {
		List<Object[]> constants = new ArrayList<>();
		// getFields returns only public fields; the static check comes first, so field.get(null)
		// never runs on an instance field, where it would throw. A field named CORE_STONE yields
		// the name core_stone.
		for (Field field : holder.getFields())
			if (Modifier.isStatic(field.getModifiers()) && type.isInstance(field.get(null)))
				constants.add(new Object[] { field.getName().toLowerCase(), field.get(null) });
		return constants;
	}

	private static <V extends IForgeRegistryEntry<V>> void assertRegistered(IForgeRegistry<V> registry, String name, Object entry) {
		// assertSame needs the very instance the field holds, so an equal but separate object
		// under that name fails.
		assertSame(entry, registry.getValue(new ResourceLocation("layers", name)), name);
	}

	@Test
	void everyBlockItemEntityTypeAndEnchantmentRegistersUnderItsName() throws IllegalAccessException {
		List<Object[]> blocks = constants(LayersModBlocks.class, net.minecraft.world.level.block.Block.class);
		// The counts 63, 105 and 7 fix how many public constants each holder has, so adding one
		// means changing the number here.
		assertEquals(63, blocks.size());
		for (Object[] block : blocks)
			assertRegistered(ForgeRegistries.BLOCKS, (String) block[0], block[1]);

		List<Object[]> items = constants(LayersModItems.class, net.minecraft.world.item.Item.class);
		assertEquals(105, items.size());
		for (Object[] item : items) {
			// Items are checked by their own registry name, not their field name, because block
			// items and spawn eggs follow other naming rules.
			ResourceLocation name = ((net.minecraft.world.item.Item) item[1]).getRegistryName();
			assertSame(item[1], ForgeRegistries.ITEMS.getValue(name));
			if (item[1] instanceof BlockItem blockItem)
				assertEquals(blockItem.m_40614_().getRegistryName(), name, "a block item is named after its block");
			else if (item[1] instanceof SpawnEggItem egg)
				assertEquals(egg.m_43228_().getRegistryName().m_135815_() + "_spawn_egg", name.m_135815_());
			else
				assertEquals("layers", name.m_135827_());
		}

		List<Object[]> types = constants(LayersModEntities.class, EntityType.class);
		assertEquals(7, types.size());
		for (Object[] type : types) {
			assertRegistered(ForgeRegistries.ENTITIES, (String) type[0], type[1]);
			assertTrue(DefaultAttributes.m_22301_((EntityType<?>) type[1]), type[0] + " has an attribute set");
		}

		assertRegistered(ForgeRegistries.ENCHANTMENTS, "energy", LayersModEnchantments.ENERGY);
		assertRegistered(ForgeRegistries.ENCHANTMENTS, "curse", LayersModEnchantments.CURSE);
	}

	@Test
	void theCreativeTabIsListedAndShowsHotMagma() {
		// f_40748_ is an array, so List.of spreads it into elements and contains searches the tabs
		// themselves.
		assertTrue(List.of(CreativeModeTab.f_40748_).contains(LayersModTabs.TAB_THE_CORE_TAB));
		assertEquals("tabthe_core_tab", LayersModTabs.TAB_THE_CORE_TAB.m_40786_());
		assertSame(LayersModItems.HOT_MAGMA, LayersModTabs.TAB_THE_CORE_TAB.m_6976_().m_41720_());
		// CORE_STONE's item must report this tab, which holds only if the tab exists before the
		// items are built.
		assertSame(LayersModTabs.TAB_THE_CORE_TAB, LayersModItems.CORE_STONE.m_41471_(), "items are built after the tab");
	}

	@Test
	void oilJoinsItsFluidBlockAndBucket() {
		assertRegistered(ForgeRegistries.FLUIDS, "oil", LayersModFluids.OIL);
		// The liquid block, the bucket item and the fluid's own m_6859_ must all point at the same
		// instances.
		assertSame(LayersModFluids.OIL, ((LiquidBlock) LayersModBlocks.OIL).getFluid());
		assertSame(LayersModFluids.OIL, ((BucketItem) LayersModItems.OIL_BUCKET).getFluid());
		assertSame(LayersModItems.OIL_BUCKET, LayersModFluids.OIL.m_6859_());
	}
}
