/*
 * Creates the mod's two enchantments when the class initializes, names them, and registers them
 * together when the enchantment registry event fires.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.enchantment.CurseEnchantment;
import com.quamevik.layers.enchantment.EnergyEnchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModEnchantments {
	/**
	 * Stays above the two fields because their initializers add to it in order.
	 */
	private static final List<Enchantment> REGISTRY = new ArrayList<>();
	public static final Enchantment ENERGY = register("layers:energy", new EnergyEnchantment());
	public static final Enchantment CURSE = register("layers:curse", new CurseEnchantment());

	private static Enchantment register(String registryname, Enchantment enchantment) {
		// The names passed in already carry the layers namespace, so the string is used as given.
		REGISTRY.add((Enchantment) enchantment.setRegistryName(registryname));
		return enchantment;
	}

	@SubscribeEvent
	public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Enchantment[0]));
	}
}
