/*
 * Draws Petalsnap through GeckoLib using its own model class, with a half-block shadow.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.PetalsnapEntity;
import net.mcreator.crucifix.entity.model.PetalsnapModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PetalsnapRenderer extends GeoEntityRenderer<PetalsnapEntity> {
	public PetalsnapRenderer(EntityRendererProvider.Context context) {
		super(context, new PetalsnapModel());
		// Overrides the shadow radius after the base constructor has run.
		this.f_114477_ = 0.5f;
	}
}
