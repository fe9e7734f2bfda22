// Stand-in for Minecraft's StructureTemplate: placing one prints its id and position.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;

	StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	/**
	 * Places no blocks; it prints and always returns true.
	 */
	public boolean m_230328_(LevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		System.out.printf("[structure] %s placed at %d %d %d in %s%n", id, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), level);
		return true;
	}
}
