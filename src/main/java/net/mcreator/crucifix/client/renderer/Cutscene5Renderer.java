/*
 * Renders Cutscene5Entity with GeckoLib's GeoEntityRenderer and a new Cutscene5Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene5Entity;
import net.mcreator.crucifix.entity.model.Cutscene5Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene5Renderer extends GeoEntityRenderer<Cutscene5Entity> {
	public Cutscene5Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene5Model());
		this.f_114477_ = 0.5f;
	}
}
