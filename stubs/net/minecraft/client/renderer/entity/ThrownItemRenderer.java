// Stand-in for Minecraft's ThrownItemRenderer: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// Shows the item the entity supplies; its texture is the item's own, textures/item/<id path>.png.
public class ThrownItemRenderer<T extends net.minecraft.world.entity.Entity & net.minecraft.world.entity.projectile.ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(entity.m_7846_().m_41720_());
		return id == null ? null : new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png");
	}
}
