// Stand-in for Forge: the registries a mod registers into, in the order the loader fires their
// register events.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create(SoundEvent.class, "sound_event");

	/**
	 * Every registry above, in the order of the register events.
	 */
	public static final List<ForgeRegistry<?>> ALL = List.of((ForgeRegistry<?>) SOUND_EVENTS);

	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> create(Class<?> type, String name) {
		return new ForgeRegistry<>(type, new Registry<V>(new ResourceLocation(name)));
	}
}
