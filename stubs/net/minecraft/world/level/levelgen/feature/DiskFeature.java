// Stand-in for Minecraft: a disk of a block that replaces its target blocks around the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;

public class DiskFeature extends Feature<DiskConfiguration> {
	public DiskFeature() {
		super(Codec.unit(() -> null));
	}

	/**
	 * Needs no water at the origin, unlike Minecraft, whose disk feature places nothing away from
	 * water.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<DiskConfiguration> context) {
		DiskConfiguration config = context.m_159778_();
		int radius = config.radius().m_142270_(context.m_159776_());
		boolean placed = false;
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				for (int dy = -config.halfHeight(); dy <= config.halfHeight(); dy++) {
					BlockPos pos = context.m_159777_().m_142082_(dx, dy, dz);
					if (dx * dx + dz * dz <= radius * radius && config.targets().contains(context.m_159774_().m_8055_(pos))) {
						context.m_159774_().m_7731_(pos, config.state(), 2);
						placed = true;
					}
				}
		return placed;
	}
}
