/*
 * Renders Cutscene8Entity with GeckoLib's GeoEntityRenderer and a new Cutscene8Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene8Entity;
import net.mcreator.crucifix.entity.model.Cutscene8Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene8Renderer extends GeoEntityRenderer<Cutscene8Entity> {
	public Cutscene8Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene8Model());
		this.f_114477_ = 0.5f;
	}
}
