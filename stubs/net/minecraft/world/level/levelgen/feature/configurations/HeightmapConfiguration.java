// Stand-in for Minecraft: which height map a decorator follows.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.Heightmap;

public record HeightmapConfiguration(Heightmap.Types heightmap) implements DecoratorConfiguration {
}
