// Stand-in for Minecraft: a whole number in a range, the low ones likelier.
package net.minecraft.util.valueproviders;

import java.util.Random;

public record BiasedToBottomInt(int minInclusive, int maxInclusive) implements IntProvider {
	public static BiasedToBottomInt m_146367_(int minInclusive, int maxInclusive) {
		return new BiasedToBottomInt(minInclusive, maxInclusive);
	}

	@Override
	public int m_142270_(Random random) {
		return minInclusive + random.nextInt(random.nextInt(maxInclusive - minInclusive + 1) + 1);
	}
}
