// Stand-in for Minecraft's Mob: a target and the no-AI flag (no AI here).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	private LivingEntity target;
	private boolean noAi, persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Follow range keeps its default of 32 here, where Minecraft's Mob sets 16.
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22277_)
				.m_22266_(Attributes.f_22278_);
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	@Nullable
	public LivingEntity getTarget() {
		return m_5448_();
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		m_6710_(target);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public boolean isNoAi() {
		return m_21525_();
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		// Minecraft's Mob returns true here and checks persistence elsewhere.
		return !persistenceRequired;
	}

	/**
	 * The step height is dropped; Minecraft stores it.
	 */
	public void m_274367_(float maxUpStep) {
	}

	/** interact: hands a player's right-click to m_6071_. */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
	}

	@Override
	protected void m_8097_() {
	}
}
