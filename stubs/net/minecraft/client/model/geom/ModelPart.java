// Stand-in for Minecraft's ModelPart: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

// A baked part: its boxes, its offset from the parent, its rotation and its named children.
public class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_;
	private final List<CubeListBuilder.Box> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<CubeListBuilder.Box> cubes, Map<String, ModelPart> children) {
		this.cubes = List.copyOf(cubes);
		this.children = Map.copyOf(children);
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	// host-side: the child of that name, or null
	public ModelPart find(String name) {
		return children.get(name);
	}

	/**
	 * Draws nothing here; the game's part renders its cubes and children with its pose.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
	}

}
