/*
 * Builds crystaline armor from one anonymous ArmorMaterial that is shared in shape by four nested
 * subclasses. Each subclass passes its EquipmentSlot and core-tab properties to the abstract
 * constructor, sets its registry name and chooses a texture path. The material reads per-slot
 * numbers from two four-entry arrays, looks up its equip sound in the Forge sound registry, and
 * uses CRYSTALINE_DUST as its ingredient.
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

public abstract class CrystalineArmorItem extends ArmorItem {
	public CrystalineArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// The array is indexed by slot.m_20749_(), so that value must fall in 0..3 or an
				// ArrayIndexOutOfBoundsException is thrown. Each entry is multiplied by 45; for
				// example, index 2 gives 16 * 45 = 720. A new array is built on every call.
				return new int[] { 13, 15, 16, 11 }[slot.m_20749_()] * 45;
			}

			public int m_7365_(EquipmentSlot slot) {
				// These values use the same slot index as the array above but are returned without
				// scaling. For example, index 1 gives 18.
				return new int[] { 6, 18, 15, 6 }[slot.m_20749_()];
			}

			public int m_6646_() {
				return 27;
			}

			public SoundEvent m_7344_() {
				// The sound is looked up by ResourceLocation on every call, not cached. The result
				// depends on what the Forge registry holds for that key.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(LayersModItems.CRYSTALINE_DUST));
			}

			public String m_6082_() {
				// This string is fixed for all four pieces. Each piece still overrides
				// getArmorTexture with an explicit path.
				return "crystaline_armor";
			}

			public float m_6651_() {
				return 0.0F;
			}

			public float m_6649_() {
				return 0.0F;
			}
		}, slot, properties);
	}
	public static class Helmet extends CrystalineArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			setRegistryName("crystaline_armor_helmet");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "layers:textures/models/armor/crystaline_layer_1.png";
		}
	}
	public static class Chestplate extends CrystalineArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			setRegistryName("crystaline_armor_chestplate");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "layers:textures/models/armor/crystaline_layer_1.png";
		}
	}
	public static class Leggings extends CrystalineArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			setRegistryName("crystaline_armor_leggings");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings are the only piece that points at crystaline_layer_2.png. The helmet,
			// chestplate and boots all use crystaline_layer_1.png.
			return "layers:textures/models/armor/crystaline_layer_2.png";
		}
	}
	public static class Boots extends CrystalineArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB));
			setRegistryName("crystaline_armor_boots");
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "layers:textures/models/armor/crystaline_layer_1.png";
		}
	}
}
