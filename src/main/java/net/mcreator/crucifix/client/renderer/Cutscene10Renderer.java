/*
 * Renders Cutscene10Entity with GeckoLib's GeoEntityRenderer and a new Cutscene10Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene10Entity;
import net.mcreator.crucifix.entity.model.Cutscene10Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene10Renderer extends GeoEntityRenderer<Cutscene10Entity> {
	public Cutscene10Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene10Model());
		this.f_114477_ = 0.5f;
	}
}
