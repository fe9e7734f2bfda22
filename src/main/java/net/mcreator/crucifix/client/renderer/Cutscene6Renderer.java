/*
 * Renders Cutscene6Entity with GeckoLib's GeoEntityRenderer and a new Cutscene6Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene6Entity;
import net.mcreator.crucifix.entity.model.Cutscene6Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene6Renderer extends GeoEntityRenderer<Cutscene6Entity> {
	public Cutscene6Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene6Model());
		this.f_114477_ = 0.5f;
	}
}
