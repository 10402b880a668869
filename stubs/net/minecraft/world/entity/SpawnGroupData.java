// Stand-in for Minecraft: data shared by a group of mobs spawning together.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
