// Stand-in for Minecraft's StructureTemplateManager: templates are not authored here, so each id gets a template that prints where it is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	/**
	 * A new template each call, unlike Minecraft, which caches one per id.
	 */
	public StructureTemplate m_230359_(ResourceLocation id) {
		return new StructureTemplate(id);
	}
}
