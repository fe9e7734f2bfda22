// Stand-in for Minecraft's PrimedTnt: explodes (printed) when its fuse runs out.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	private int fuse = 80;

	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Unlike Minecraft, this entity never moves or falls, and on the client the fuse runs out
		// without the entity being discarded.
		if (--fuse <= 0 && !m_9236_().m_5776_()) {
			m_146870_();
			m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
		}
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Stored as an int here; Minecraft writes the fuse as a short.
		tag.m_128405_("Fuse", fuse);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		fuse = tag.m_128451_("Fuse");
	}
}
