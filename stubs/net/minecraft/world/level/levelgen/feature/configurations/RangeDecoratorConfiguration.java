// Stand-in for Minecraft: the heights a decorator spreads a feature over.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public record RangeDecoratorConfiguration(HeightProvider height) implements DecoratorConfiguration {
}
