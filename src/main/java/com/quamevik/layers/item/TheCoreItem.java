/*
 * Handles using the core item on a block: from the clicked position and face it derives a target
 * position and checks it with entity.m_36204_. If world.m_46859_ then accepts the position, it
 * spawns a portal through TheCorePortalBlock.portalSpawn and calls m_41622_ on the stack with 1.
 */
package com.quamevik.layers.item;

import com.quamevik.layers.block.TheCorePortalBlock;
import com.quamevik.layers.init.LayersModTabs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class TheCoreItem extends Item {
	public TheCoreItem() {
		super(new Item.Properties().m_41491_(LayersModTabs.TAB_THE_CORE_TAB).m_41503_(64));
		this.setRegistryName("the_core");
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		BlockPos pos = context.m_8083_().m_142300_(context.m_43719_());
		ItemStack itemstack = context.m_43722_();
		Level world = context.m_43725_();
		// A false result ends the use with FAIL before the world is checked or the stack is
		// touched.
		if (!entity.m_36204_(pos, context.m_43719_(), itemstack))
			return InteractionResult.FAIL;
		pos.m_123341_();
		pos.m_123342_();
		pos.m_123343_();
		boolean success = false;
		// Only this branch sets success, so FAIL is returned whenever m_46859_ rejects the
		// position; the stack is passed to m_41622_ only after the portal call.
		if (world.m_46859_(pos)) {
			TheCorePortalBlock.portalSpawn(world, pos);
			itemstack.m_41622_(1, entity, user -> {
				// The callback receives the user and passes it the hand taken from
				// context.m_43724_().
				user.m_21190_(context.m_43724_());
			});
			success = true;
		}
		return success ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}

}
