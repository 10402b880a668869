// Stand-in for Minecraft: a kind of particle; nothing is drawn.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
