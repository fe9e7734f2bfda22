// Stand-in for Minecraft's AttributeMap: an entity's current attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, Double> values;

	public AttributeMap(AttributeSupplier supplier) {
		this.values = new LinkedHashMap<>(supplier.values());
	}

	public double m_22181_(Attribute attribute) {
		// A missing attribute falls back to its default here; Minecraft throws instead.
		return values.getOrDefault(attribute, attribute.m_22082_());
	}

	/** Host side: sets a value. */
	public void set(Attribute attribute, double value) {
		values.put(attribute, value);
	}
}
