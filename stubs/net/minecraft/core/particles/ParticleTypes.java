// Stand-in for Minecraft: the particle kinds the mod's mobs give off; nothing is drawn.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123746_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123756_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123783_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123790_ = new ParticleOptions() {
	};
}
