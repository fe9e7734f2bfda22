// Stand-in for Minecraft's VertexConsumer: only what the mod calls, written from its callers.
package com.mojang.blaze3d.vertex;

/**
 * Minecraft's VertexConsumer declares vertex-writing methods; this one declares none.
 */
public interface VertexConsumer {
}
