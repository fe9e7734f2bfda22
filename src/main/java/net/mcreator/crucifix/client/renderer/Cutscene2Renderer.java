/*
 * Renders Cutscene2Entity with GeckoLib's GeoEntityRenderer and a new Cutscene2Model, then sets
 * f_114477_ to 0.5f after the superclass constructor.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.Cutscene2Entity;
import net.mcreator.crucifix.entity.model.Cutscene2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Cutscene2Renderer extends GeoEntityRenderer<Cutscene2Entity> {
	public Cutscene2Renderer(EntityRendererProvider.Context context) {
		super(context, new Cutscene2Model());
		this.f_114477_ = 0.5f;
	}
}
