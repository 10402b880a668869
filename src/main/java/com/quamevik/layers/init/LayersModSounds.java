/*
 * Builds five sound events under the "layers" namespace in a static map when the class loads, then
 * registers each one into the sound registry under its map key once the mod bus fires the register
 * event.
 */
package com.quamevik.layers.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModSounds {
    /**
     * Public and mutable, so any entry put here before the register event fires is registered too;
     * each key equals the location its sound event was built with.
     */
    public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
    static {
        REGISTRY.put(new ResourceLocation("layers", "dead_biomes"), new SoundEvent(new ResourceLocation("layers", "dead_biomes")));
        REGISTRY.put(new ResourceLocation("layers", "living_biomes"), new SoundEvent(new ResourceLocation("layers", "living_biomes")));
        REGISTRY.put(new ResourceLocation("layers", "gardens_additions"), new SoundEvent(new ResourceLocation("layers", "gardens_additions")));
        REGISTRY.put(new ResourceLocation("layers", "gardens_mood"), new SoundEvent(new ResourceLocation("layers", "gardens_mood")));
        REGISTRY.put(new ResourceLocation("layers", "gardens"), new SoundEvent(new ResourceLocation("layers", "gardens")));
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // HashMap iteration order is unspecified, so sounds may register in a different order from
        // insertion.
        for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
            event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
    }
}
