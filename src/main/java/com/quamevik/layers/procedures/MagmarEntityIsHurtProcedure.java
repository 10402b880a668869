/*
 * A null entity returns at once. Otherwise, with a one-in-ten chance, a LivingEntity gets m_21153_
 * called with its m_21223_ value plus a random amount in [0, 25).
 */
package com.quamevik.layers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MagmarEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() > 0.9) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) + Math.random() * 25));
		}
	}
}
