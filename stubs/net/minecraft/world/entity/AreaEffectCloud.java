// Stand-in for Minecraft's AreaEffectCloud: only a type to test against.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Abstract here; the game's class is concrete.
 */
public abstract class AreaEffectCloud extends Entity {
	protected AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}
}
