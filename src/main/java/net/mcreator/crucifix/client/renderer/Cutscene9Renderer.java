/*
 * Draws the cutscene 9 entity through GeckoLib with its own model class and a fixed half-block
 * shadow.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene9Entity;
import net.mcreator.crucifix.entity.model.Cutscene9Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene9Renderer extends GeoEntityRenderer<Cutscene9Entity> {
	public Cutscene9Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene9Model());
		// Shadow radius in blocks, assigned after super so it replaces whatever the base
		// constructor set.
		this.f_114477_ = 0.5f;
	}
}
