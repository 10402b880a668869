// Stand-in for Minecraft: a huge mushroom; the stand-in makes its stem, topped with one cap block.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public class HugeMushroomFeature extends Feature<HugeMushroomFeatureConfiguration> {
	public HugeMushroomFeature() {
		super(Codec.unit(() -> null));
	}

	/**
	 * Unlike Minecraft, checks only for air, not the ground below, and never reads the foliage
	 * radius.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<HugeMushroomFeatureConfiguration> context) {
		Random random = context.m_159776_();
		BlockPos origin = context.m_159777_();
		int height = 4 + random.nextInt(3);
		for (int y = 0; y <= height; y++)
			if (!context.m_159774_().m_46859_(origin.m_6630_(y)))
				return false;
		for (int y = 0; y < height; y++)
			context.m_159774_().m_7731_(origin.m_6630_(y), context.m_159778_().stemProvider().m_7112_(random, origin), 2);
		context.m_159774_().m_7731_(origin.m_6630_(height), context.m_159778_().capProvider().m_7112_(random, origin), 2);
		return true;
	}
}
