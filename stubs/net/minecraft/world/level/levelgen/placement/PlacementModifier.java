// Stand-in for Minecraft: a step of where a placed feature goes; the stand-in places a feature
// where it is asked, so no step is run.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
