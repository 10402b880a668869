// Stand-in for Minecraft: a surface builder with its blocks.
package net.minecraft.world.level.levelgen.surfacebuilders;

public class ConfiguredSurfaceBuilder<SC extends SurfaceBuilderConfiguration> {
	public final SC f_74766_;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> surfaceBuilder, SC config) {
		f_74766_ = config;
	}

	public SC m_74770_() {
		return f_74766_;
	}
}
