// Stand-in for Minecraft's PartPose: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom;

// An offset from the parent part's pivot.
public record PartPose(float x, float y, float z) {
	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose(x, y, z);
	}
}
