/*
 * Looks up the layers:cover_me_with_crystals_achievemnt advancement for the entity in the
 * dependency map and, unless its progress already passes func_192105_a, passes each criterion from
 * func_192107_d to func_192750_a.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.LayersMod;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class CrystalineArmorAchievementProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged; a key holding null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LayersMod.LOGGER.warn("Failed to load dependency entity for procedure CrystalineArmorAchievement!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-players return here, as do players in a ServerWorld whose progress passes
		// func_192105_a; a player outside a ServerWorld falls through.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && (((ServerPlayerEntity) entity).func_192039_O() .func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK() .func_192778_a(new ResourceLocation("layers:cover_me_with_crystals_achievemnt"))).func_192105_a())
				|| !(entity instanceof ServerPlayerEntity))
			return;
		{
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("layers:cover_me_with_crystals_achievemnt"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The same progress object supplies the criteria list.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
