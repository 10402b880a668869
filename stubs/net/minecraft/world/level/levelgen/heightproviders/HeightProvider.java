// Stand-in for Minecraft: picks a height.
package net.minecraft.world.level.levelgen.heightproviders;

public interface HeightProvider {
}
