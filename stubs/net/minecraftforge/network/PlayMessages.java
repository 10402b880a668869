// Stand-in for Forge: the messages that tell a client about a new entity; there is no network.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
