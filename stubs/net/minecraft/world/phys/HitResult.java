// Stand-in for Minecraft: where a look or a click hits.
package net.minecraft.world.phys;

public abstract class HitResult {
}
