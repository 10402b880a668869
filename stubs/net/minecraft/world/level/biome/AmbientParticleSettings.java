// Stand-in for Minecraft: the particles in a biome's air; nothing is drawn.
package net.minecraft.world.level.biome;

import net.minecraft.core.particles.ParticleOptions;

public record AmbientParticleSettings(ParticleOptions options, float probability) {
}
