/*
 * Starts the game server and checks the sound registry: exactly five sounds use the layers
 * namespace, and the one found under layers:gardens reports that same location.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@Test
	void theFiveSoundsAreRegisteredUnderTheirNames() {
		Game.server();
		// Only names in the layers namespace are kept so vanilla sounds don't count, and set
		// equality then fails on any extra, missing or misnamed sound.
		Set<String> sounds = ForgeRegistries.SOUND_EVENTS.getValues().stream().map(sound -> sound.getRegistryName().toString())
				.filter(name -> name.startsWith("layers:")).collect(Collectors.toSet());
		assertEquals(Set.of("layers:dead_biomes", "layers:living_biomes", "layers:gardens_additions", "layers:gardens_mood", "layers:gardens"), sounds);
		assertEquals(new ResourceLocation("layers:gardens"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("layers", "gardens")).m_11660_());
	}
}
