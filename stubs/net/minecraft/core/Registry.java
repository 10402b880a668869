// Stand-in for Minecraft: a registry keeps entries by name and gives them back by name; every
// registry is itself kept in the root registry f_122897_ under its own name.
package net.minecraft.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class Registry<T> {
	public static final Registry<Registry<?>> f_122897_ = new Registry<>(new ResourceLocation("root"));
	public static final ResourceKey<Registry<Level>> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
	public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	public static final Registry<RuleTestType<?>> f_122861_ = new Registry<>(new ResourceLocation("rule_test"));

	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

	public Registry(ResourceLocation name) {
		if (f_122897_ != null)
			m_122965_(f_122897_, name, this);
	}

	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
		T previous = (T) registry.byName.put(name, value);
		if (previous != null && previous != value)
			registry.byValue.remove(previous);
		registry.byValue.put(value, name);
		return value;
	}

	public ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}

	public T m_7745_(ResourceLocation name) {
		return byName.get(name);
	}

	public Set<ResourceLocation> m_6566_() {
		return byName.keySet();
	}

	public Collection<T> values() {
		return byName.values();
	}
}
