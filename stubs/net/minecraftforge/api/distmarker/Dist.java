// Stand-in for Forge: the two sides; the stand-in plays both in one JVM.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
