// Stand-in for Minecraft: a network packet; the stand-in has no network.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
