/*
 * Defines four armor pieces that share one anonymous ArmorMaterial built in the abstract base
 * constructor, so every piece reads the same per-slot tables and constants. Each nested class
 * passes its fixed EquipmentSlot and a Properties tagged with LayersModTabs.TAB_THE_CORE_TAB up to
 * the base, which hands material, slot and properties to ArmorItem; the pieces differ only in
 * slot, registry name and texture path.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.init.LayersModItems;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class PlatniumArmorItem extends ArmorItem {
	public PlatniumArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Indexes a four-entry table by slot.m_20749_() and scales by 60, so index 2 gives
				// 16 * 60 = 960; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 60;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Same indexing without scaling: index 3 yields 5 and indices 0 to 2 yield 8.
				return new int[]{8, 8, 8, 5}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 36;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looks the key up in the Forge sound registry on each call; with no namespace in
				// the string, ResourceLocation uses the minecraft namespace.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// LayersModItems.PLATNIUM is read when this method runs, not when the material is
				// built.
				return Ingredient.m_43927_(new ItemStack(LayersModItems.PLATNIUM));
			}

			@Override
			public String m_6082_() {
				return "platnium_armor";
			}

			@Override
			public float m_6651_() {
				return 3.5f;
			}

			@Override
			public float m_6649_() {
				return 0.2f;
			}
		}, slot, properties);
	}

	public static class Helmet extends PlatniumArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			this.setRegistryName("platnium_armor_helmet");
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "layers:textures/models/armor/platnium_layer_1.png";
		}
	}

	public static class Chestplate extends PlatniumArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			this.setRegistryName("platnium_armor_chestplate");
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "layers:textures/models/armor/platnium_layer_1.png";
		}
	}

	public static class Leggings extends PlatniumArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			this.setRegistryName("platnium_armor_leggings");
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			// Only the leggings return the layer_2 texture, and none of the four pieces uses its
			// arguments to pick a path.
			return "layers:textures/models/armor/platnium_layer_2.png";
		}
	}

	public static class Boots extends PlatniumArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			this.setRegistryName("platnium_armor_boots");
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String layer) {
			return "layers:textures/models/armor/platnium_layer_1.png";
		}
	}
}
