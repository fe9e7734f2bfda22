/*
 * Renders Cutscene3Entity with GeckoLib's GeoEntityRenderer and a new Cutscene3Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene3Entity;
import net.mcreator.crucifix.entity.model.Cutscene3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene3Renderer extends GeoEntityRenderer<Cutscene3Entity> {
	public Cutscene3Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene3Model());
		this.f_114477_ = 0.5f;
	}
}
