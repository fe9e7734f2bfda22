/*
 * Draws the taxi through GeckoLib with its own model class and a fixed shadow.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.TaxiEntity;
import net.mcreator.crucifix.entity.model.TaxiModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TaxiRenderer extends GeoEntityRenderer<TaxiEntity> {
	public TaxiRenderer(EntityRendererProvider.Context context) {
		super(context, new TaxiModel());
		// Shadow radius of half a block, set after super.
		this.f_114477_ = 0.5f;
	}
}
