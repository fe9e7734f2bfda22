/*
 * Renders Cutscene1Entity with GeckoLib's GeoEntityRenderer and a new Cutscene1Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene1Entity;
import net.mcreator.crucifix.entity.model.Cutscene1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene1Renderer extends GeoEntityRenderer<Cutscene1Entity> {
	public Cutscene1Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene1Model());
		this.f_114477_ = 0.5f;
	}
}
