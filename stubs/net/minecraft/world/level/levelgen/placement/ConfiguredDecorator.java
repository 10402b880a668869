// Stand-in for Minecraft: a decorator with its configuration.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.feature.configurations.DecoratorConfiguration;

public record ConfiguredDecorator<DC extends DecoratorConfiguration>(FeatureDecorator<DC> decorator, DC config) {
}
