// Stand-in for Minecraft's TamableAnimal: only the owner the mod reads.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
	private LivingEntity owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Nullable
	public LivingEntity m_269323_() {
		return owner;
	}

	public void m_21828_(net.minecraft.world.entity.player.Player player) {
		// Only the owner is stored; Minecraft's tame also sets the tamed flag and records the
		// owner's UUID.
		owner = player;
	}
}
