// Stand-in for Minecraft's renderer: where drawn vertices go; nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
