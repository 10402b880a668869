/*
 * Applies one of two outcomes to an entity, chosen by the level of LayersModEnchantments.CURSE on
 * the stack returned by m_21205_(). If that level is nonzero, it gives six effects at amplifier 2
 * and spawns 24 bolts at the position. Otherwise it gives two effects at amplifier 9. Effects
 * reach only LivingEntity instances, bolts spawn only on a ServerLevel, and a null entity returns
 * at once.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.init.LayersModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TastyTreatsFoodEatenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity falls back to ItemStack.f_41583_, so the level is
		// read from that stack; any nonzero result selects the cursed branch.
		if (EnchantmentHelper.m_44843_(LayersModEnchantments.CURSE,
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Each cursed effect lasts 1000 ticks at amplifier 2, with both flags false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1000, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1000, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1000, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1000, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1000, 2, false, false));
			// All 24 bolts are placed at the same truncated block position within one call.
			// Because the ServerLevel check is inside the loop, any other world runs 24 empty
			// passes.
			for (int index0 = 0; index0 < 24; index0++) {
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((int) x, (int) y, (int) z)));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// These two effects also last 1000 ticks, but at amplifier 9 and with the last flag
			// true, unlike the cursed branch.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1000, 9, false, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1000, 9, false, true));
		}
	}
}
