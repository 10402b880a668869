// Stand-in for Forge: network hooks; the stand-in's client shares the server's entities, so no
// spawn packet is made.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	public static Packet<?> getEntitySpawningPacket(Entity entity) {
		return null;
	}
}
