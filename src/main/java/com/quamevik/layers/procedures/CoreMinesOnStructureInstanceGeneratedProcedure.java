/*
 * Lays out a random walk of rooms on a flat plane at height y around a base point. The walk makes
 * 5 to 20 rooms. For each room it picks a template (mostly core_mines_main, sometimes
 * core_mines_crystine, rarely core_mines_energize) and one of four directions: +X, -X, -Z or +Z.
 * The room goes 6 blocks from the current offset in that direction, and the offset then moves
 * there, so each room sits where the walk lands. When the walk turns back, a room can land on an
 * earlier one.
 */
package com.quamevik.layers.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CoreMinesOnStructureInstanceGeneratedProcedure {

	/**
	 * x, y and z give the base point, and every room uses y unchanged. Rooms are placed only on a
	 * ServerLevel, but the offsets advance on any LevelAccessor, so the walk's shape does not
	 * depend on whether anything is placed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {

		double Rooms = 0;
		double X = 0;
		double Z = 0;
		double r = 0;
		double dir = 0;
		// Math.random() * 20 rounds to a value from 0 through 20, and anything under 5 is raised
		// to 5, giving 5 to 20 rooms. Any draw below 0.275 gives 5 rooms, because only products
		// under 5.5 round to 5 or less, so 5 comes up about 27.5% of the time.
		Rooms = Math.round(Math.random() * 20);
		if (Rooms < 5) {
			Rooms = 5;
		}

		// X and Z are the walk's offset from x and z. They start at the base point and change by
		// exactly 6 for each room.
		X = 0;
		Z = 0;
		// Each iteration places one room next to the current offset and moves the offset in that direction
		for (int index0 = 0; index0 < (int) (Rooms); index0++) {
			// This single draw r chooses the template family and, in the main branch, also the +X
			// direction. Every later choice uses a fresh Math.random() call.
			r = Math.random();
			if (r < 0.90) {
				// Because r < 0.25 is tested inside r < 0.90, +X is taken for 25% of all rooms.
				// The rest of the main branch (r from 0.25 to 0.90) uses two fresh draws and
				// splits into -X 50%, -Z 37.5% and +Z 12.5%, so +Z is the rarest direction here.
				if (r < 0.25) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_main"));
						// A missing template skips only the placement, and the offset below still
						// moves by 6.
						if (template != null) {
							// Both positions are the same point. For example, with X = 6 the room
							// goes at x + 12 and X then becomes 12, so the room lies at the new
							// offset. The int casts truncate each sum.
							template.m_74536_(_level, new BlockPos((int) (x + 6 + X), (int) y, (int) (z + Z)), new BlockPos((int) (x + 6 + X), (int) y, (int) (z + Z)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}

					X = (X + 6);
				} else if (Math.random() < 0.50) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_main"));
						if (template != null) {
							template.m_74536_(_level, new BlockPos((int) (x - 6 + X), (int) y, (int) (z + Z)), new BlockPos((int) (x - 6 + X), (int) y, (int) (z + Z)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}

					X = (X - 6);
				} else if (Math.random() < 0.75) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_main"));
						if (template != null) {
							template.m_74536_(_level, new BlockPos((int) (x + X), (int) y, (int) (z - 6 + Z)), new BlockPos((int) (x + X), (int) y, (int) (z - 6 + Z)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}

					Z = (Z - 6);
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_main"));
						if (template != null) {
							template.m_74536_(_level, new BlockPos((int) (x + X), (int) y, (int) (z + 6 + Z)), new BlockPos((int) (x + X), (int) y, (int) (z + 6 + Z)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}

					Z = (Z + 6);
				}
			} else {
				// Outside the main branch, 95% of rooms use core_mines_crystine and 5% use
				// core_mines_energize. Over all rooms that is 9.5% crystine and 0.5% energize.
				if (Math.random() < 0.95) {
					// Here the +X choice is also a fresh draw, so the split is +X 25%, -X 37.5%,
					// -Z 28.125% and +Z 9.375%.
					if (Math.random() < 0.25) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_crystine"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + 6 + X), (int) y, (int) (z + Z)), new BlockPos((int) (x + 6 + X), (int) y, (int) (z + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						X = (X + 6);
					} else if (Math.random() < 0.50) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_crystine"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x - 6 + X), (int) y, (int) (z + Z)), new BlockPos((int) (x - 6 + X), (int) y, (int) (z + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						X = (X - 6);
					} else if (Math.random() < 0.75) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_crystine"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + X), (int) y, (int) (z - 6 + Z)), new BlockPos((int) (x + X), (int) y, (int) (z - 6 + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						Z = (Z - 6);
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_crystine"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + X), (int) y, (int) (z + 6 + Z)), new BlockPos((int) (x + X), (int) y, (int) (z + 6 + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						Z = (Z + 6);
					}
				} else {
					// Energize rooms use the same direction split and the same 6-block steps as
					// crystine rooms.
					if (Math.random() < 0.25) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_energize"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + 6 + X), (int) y, (int) (z + Z)), new BlockPos((int) (x + 6 + X), (int) y, (int) (z + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						X = (X + 6);
					} else if (Math.random() < 0.50) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_energize"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x - 6 + X), (int) y, (int) (z + Z)), new BlockPos((int) (x - 6 + X), (int) y, (int) (z + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						X = (X - 6);
					} else if (Math.random() < 0.75) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_energize"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + X), (int) y, (int) (z - 6 + Z)), new BlockPos((int) (x + X), (int) y, (int) (z - 6 + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						Z = (Z - 6);
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("layers", "core_mines_energize"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + X), (int) y, (int) (z + 6 + Z)), new BlockPos((int) (x + X), (int) y, (int) (z + 6 + Z)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}

						Z = (Z + 6);
					}
				}
			}
		}
	}

}
