// Stand-in for Forge: a Forge registry over the game's registry of the same kind, so both give
// back the same entries; an entry without a registry name is refused.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<?> type;
	private final Registry<V> vanilla;

	ForgeRegistry(Class<?> type, Registry<V> vanilla) {
		this.type = type;
		this.vanilla = vanilla;
	}

	public Class<?> getRegistrySuperType() {
		return type;
	}

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalStateException("Can't register an entry without a registry name: " + value);
		Registry.m_122965_(vanilla, value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation name) {
		return vanilla.m_7745_(name);
	}

	@Override
	public Collection<V> getValues() {
		return vanilla.values();
	}
}
