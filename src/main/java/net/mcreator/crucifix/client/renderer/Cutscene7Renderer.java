/*
 * Renders Cutscene7Entity with GeckoLib's GeoEntityRenderer and a new Cutscene7Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene7Entity;
import net.mcreator.crucifix.entity.model.Cutscene7Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene7Renderer extends GeoEntityRenderer<Cutscene7Entity> {
	public Cutscene7Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene7Model());
		this.f_114477_ = 0.5f;
	}
}
