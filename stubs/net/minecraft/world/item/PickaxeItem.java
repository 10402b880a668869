// Stand-in for Minecraft: a pickaxe.
package net.minecraft.world.item;

/**
 * Given no block tag, so it digs every block at its tier's speed.
 */
public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
		super(attackDamageModifier, attackSpeedModifier, tier, properties);
	}
}
