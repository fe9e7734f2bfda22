// Stand-in for Minecraft's EntityModelSet: the host's layer definitions, baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

// Definitions are shared by every set: the layer-definition event fills them once for the game.
public class EntityModelSet {
	private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

	static {
		// the vanilla humanoid layers: a root with the seven humanoid parts, no boxes
		for (ModelLayerLocation layer : new ModelLayerLocation[] {ModelLayers.f_171162_, ModelLayers.f_171164_, ModelLayers.f_171165_}) {
			// The game's player layers also carry boxes and, for the main layer, parts such as the
			// sleeves, jacket, ears and cloak.
			MeshDefinition mesh = new MeshDefinition();
			for (String part : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
				mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
			LAYERS.put(layer, LayerDefinition.m_171565_(mesh, 64, 32));
		}
	}

	public static void register(ModelLayerLocation layer, LayerDefinition definition) {
		LAYERS.put(layer, definition);
	}

	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition definition = LAYERS.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.m_171564_();
	}
}
