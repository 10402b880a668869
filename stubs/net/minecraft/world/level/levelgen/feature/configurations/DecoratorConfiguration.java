// Stand-in for Minecraft: how a decorator is configured.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface DecoratorConfiguration {
}
