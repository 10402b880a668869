// Stand-in for Minecraft: the font text is drawn in; nothing is drawn.
package net.minecraft.client.gui;

public class Font {
}
