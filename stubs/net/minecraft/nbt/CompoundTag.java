// Stand-in for Minecraft: saved data; nothing is saved in the stand-in.
package net.minecraft.nbt;

public class CompoundTag {
}
