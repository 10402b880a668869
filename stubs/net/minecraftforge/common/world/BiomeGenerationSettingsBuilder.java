// Stand-in for Forge: the generation of a loading biome, which mods may add to.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings original) {
		f_47824_ = original.m_47821_();
		for (int step = 0; step < f_47826_.size(); step++)
			f_47826_.get(step).addAll(original.m_47818_().get(step));
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStep.Decoration stage) {
		return f_47826_.get(stage.ordinal());
	}
}
