// Stand-in for Forge: places an entity that changes dimension; one that keeps the defaults puts it where it stands.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
