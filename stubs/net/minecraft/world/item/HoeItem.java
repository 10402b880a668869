// Stand-in for Minecraft: a hoe.
package net.minecraft.world.item;

/**
 * Tills no soil here, unlike the game's hoe.
 */
public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
		super(attackDamageModifier, attackSpeedModifier, tier, properties);
	}
}
