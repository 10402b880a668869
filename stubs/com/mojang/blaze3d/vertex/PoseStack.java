// Stand-in for Minecraft's renderer: the transform stack drawing goes through; nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
