/*
 * Runs three effects at one point, in order: it spawns a MagmarEntity, then spawns a bolt, then
 * causes an explosion of power 2 with DESTROY. The first two need a ServerLevel. The explosion
 * needs a Level whose m_5776_() returns false. Each step checks the world type separately, so a
 * world that fails one check can still pass another.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.entity.MagmarEntity;
import com.quamevik.layers.init.LayersModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HeatCatalystBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new MagmarEntity(LayersModEntities.MAGMAR, _level);
			// The fourth argument is nextFloat() from the world's random source scaled by 360, so
			// it lies in [0, 360); the fifth is fixed at 0.
			entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0.0F);
			// m_6518_ is called only on Mob instances, with MOB_SUMMONED and two nulls, and it
			// runs before m_7967_ adds the entity to the world.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()),
						MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			// The bolt's position comes from the BlockPos, so x, y and z are truncated to int
			// first; the explosion below uses the raw doubles instead.
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((int) x, (int) y, (int) z)));
			// m_20874_(true) is applied before the bolt is added by m_7967_.
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}

		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The first argument is null, and the power is 2 with
				// Explosion.BlockInteraction.DESTROY, centred on the unrounded coordinates.
				_level.m_46511_(null, x, y, z, 2, Explosion.BlockInteraction.DESTROY);
			}
		}
	}
}
