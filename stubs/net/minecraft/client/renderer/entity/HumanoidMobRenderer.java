// Stand-in for Minecraft's HumanoidMobRenderer: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

public abstract class HumanoidMobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.HumanoidModel<T>> extends MobRenderer<T, M> {
	public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		// Adds no layers, where Minecraft adds head, elytra and held-item layers.
		super(context, model, shadowRadius);
	}
}
