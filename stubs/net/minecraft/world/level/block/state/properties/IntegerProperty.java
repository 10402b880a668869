// Stand-in for Minecraft: a whole-number property.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	private IntegerProperty(String name) {
		super(name, Integer.class);
	}

	/**
	 * Unlike Minecraft, ignores min and max.
	 */
	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(name);
	}
}
