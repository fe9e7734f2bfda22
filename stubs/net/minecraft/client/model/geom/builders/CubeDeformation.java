// Stand-in for Minecraft's CubeDeformation: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom.builders;

// How far a box is grown on every side.
public record CubeDeformation(float grow) {
}
