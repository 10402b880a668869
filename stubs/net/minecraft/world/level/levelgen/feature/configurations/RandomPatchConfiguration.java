// Stand-in for Minecraft: a patch of one block: how many tries, how far apart, and whether it
// starts from the surface.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.blockplacers.BlockPlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class RandomPatchConfiguration implements FeatureConfiguration {
	/**
	 * Decodes to null here, while Minecraft's codec reads and writes every setting.
	 */
	public static final Codec<RandomPatchConfiguration> f_67902_ = Codec.unit(() -> null);

	public final BlockStateProvider f_67903_;
	public final BlockPlacer f_67904_;
	public final int f_67907_;
	public final int f_67908_, f_67909_, f_67910_;
	public final boolean f_67911_;

	private RandomPatchConfiguration(GrassConfigurationBuilder builder) {
		f_67903_ = builder.stateProvider;
		f_67904_ = builder.blockPlacer;
		f_67907_ = builder.tries;
		f_67908_ = builder.xspread;
		f_67909_ = builder.yspread;
		f_67910_ = builder.zspread;
		f_67911_ = builder.project;
	}

	/**
	 * Unlike Minecraft's, offers no allowed or excluded ground blocks, no replacing and no need
	 * for water.
	 */
	public static class GrassConfigurationBuilder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries = 64;
		private int xspread = 7, yspread = 3, zspread = 7;
		private boolean project = true;

		public GrassConfigurationBuilder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public GrassConfigurationBuilder m_67991_(int tries) {
			this.tries = tries;
			return this;
		}

		public GrassConfigurationBuilder m_67996_(int xspread) {
			this.xspread = xspread;
			return this;
		}

		public GrassConfigurationBuilder m_68001_(int yspread) {
			this.yspread = yspread;
			return this;
		}

		public GrassConfigurationBuilder m_68004_(int zspread) {
			this.zspread = zspread;
			return this;
		}

		public GrassConfigurationBuilder m_67995_() {
			project = false;
			return this;
		}

		public RandomPatchConfiguration m_68003_() {
			return new RandomPatchConfiguration(this);
		}
	}
}
