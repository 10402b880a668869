// Stand-in for Minecraft: text shown to a player.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
