// Stand-in for Minecraft: a template of blocks, filled from a level, placed at a position mirrored
// and rotated about it, through its processors. An empty template places nothing, as in the game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	/**
	 * Takes the blocks of the box of the size at pos, but air, and those of the block to ignore.
	 */
	public void m_163802_(Level level, BlockPos pos, Vec3i size, boolean withEntities, Block toIgnore) {
		blocks.clear();
		for (int x = 0; x < size.m_123341_(); x++)
			for (int y = 0; y < size.m_123342_(); y++)
				for (int z = 0; z < size.m_123343_(); z++) {
					BlockState state = level.m_8055_(pos.m_142082_(x, y, z));
					if (!state.m_60795_() && !state.m_60713_(toIgnore))
						blocks.put(new BlockPos(x, y, z), state);
				}
	}

	public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		if (blocks.isEmpty())
			return false;
		blocks.forEach((offset, template) -> {
			BlockState state = template;
			for (StructureProcessor processor : settings.processors)
				if (state != null)
					state = processor.process(state);
			if (state != null)
				level.m_7731_(transform(offset, settings).m_142082_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state, flags);
		});
		return true;
	}

	private static BlockPos transform(BlockPos offset, StructurePlaceSettings settings) {
		int x = offset.m_123341_(), y = offset.m_123342_(), z = offset.m_123343_();
		if (settings.mirror == Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.mirror == Mirror.FRONT_BACK)
			x = -x;
		return switch (settings.rotation) {
			case NONE -> new BlockPos(x, y, z);
			case CLOCKWISE_90 -> new BlockPos(-z, y, x);
			case CLOCKWISE_180 -> new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90 -> new BlockPos(z, y, -x);
		};
	}
}
