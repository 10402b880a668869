// Stand-in for Minecraft: maths helpers.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	public static int m_14072_(Random random, int minInclusive, int maxInclusive) {
		return minInclusive + random.nextInt(maxInclusive - minInclusive + 1);
	}
}
