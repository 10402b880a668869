// Stand-in for Minecraft: holds a value, such as a registered world-generation entry.
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();

	static <T> Holder<T> m_205709_(T value) {
		return () -> value;
	}
}
