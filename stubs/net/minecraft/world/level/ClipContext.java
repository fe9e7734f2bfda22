// Stand-in for Minecraft's ClipContext: only what the mod calls, written from its callers.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// a ray cast request, read by Level.clip
public class ClipContext {
	public enum Block {
		COLLIDER, OUTLINE, VISUAL
	}

	public enum Fluid {
		NONE, ANY
	}

	private final Vec3 from, to;
	private final Fluid fluid;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		// block and entity are dropped; Minecraft uses them to choose shapes.
		this.fluid = fluid;
	}

	public final Vec3 getFrom() {
		return from;
	}

	public final Vec3 getTo() {
		return to;
	}

	public final Fluid getFluid() {
		return fluid;
	}
}
