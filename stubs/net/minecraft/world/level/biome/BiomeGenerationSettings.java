// Stand-in for Minecraft: how a biome generates: its surface builder and the configured features
// of each decoration step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

	BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
		this.surfaceBuilder = surfaceBuilder;
		this.features = features;
	}

	public Supplier<ConfiguredSurfaceBuilder<?>> m_47821_() {
		return surfaceBuilder;
	}

	/**
	 * The configured features of each decoration step, by the step's ordinal.
	 */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> m_47818_() {
		return features;
	}

	public static class Builder {
		protected Supplier<ConfiguredSurfaceBuilder<?>> f_47824_;
		protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> f_47826_ = new ArrayList<>();

		public Builder() {
			for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
				f_47826_.add(new ArrayList<>());
		}

		public Builder m_47851_(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			f_47824_ = () -> surfaceBuilder;
			return this;
		}

		public Builder m_47842_(GenerationStep.Decoration step, ConfiguredFeature<?, ?> feature) {
			f_47826_.get(step.ordinal()).add(() -> feature);
			return this;
		}

		public Builder m_204201_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
			// The placement of the placed feature is dropped; only its configured feature is kept,
			// unlike Minecraft.
			f_47826_.get(step.ordinal()).add(() -> feature.m_203334_().feature().m_203334_());
			return this;
		}

		/**
		 * A structure the biome may start; the stand-in builds no structures.
		 */
		public Builder m_47849_(ConfiguredStructureFeature structure) {
			return this;
		}

		public BiomeGenerationSettings m_47831_() {
			// An unset surface builder passes on as null here; Minecraft throws instead.
			return new BiomeGenerationSettings(f_47824_, f_47826_.stream().map(List::copyOf).toList());
		}
	}
}
