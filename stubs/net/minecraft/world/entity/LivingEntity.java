// Stand-in for Minecraft's LivingEntity: health, attributes, effects with their hooks, equipment; no physics or AI.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private final ItemStack[] armor = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
	private ItemStack useItem = ItemStack.f_41583_;
	private float health;
	private boolean dead;
	public float f_20884_, f_20886_, yBodyRotO, yHeadRotO, f_20883_, f_20885_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) attributes.m_22181_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		// Setting health to 0 through m_21153_ leaves the entity alive here, because only m_6667_
		// sets dead, while Minecraft also counts health at or below 0 as not alive.
		return super.m_6084_() && !dead;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Nullable
	public SoundEvent m_7975_(DamageSource source) {
		// Both sound getters give null here, unlike Minecraft, whose defaults are the generic hurt
		// and death sounds.
		return null;
	}

	@Nullable
	public SoundEvent m_5592_() {
		return null;
	}

	protected void m_6138_() {
	}

	// Effects: the start hook runs when an effect is added, the tick hook on the ticks it allows, the end hook when it ends or is removed.
	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	// An active effect is updated only by one that outranks it, or that matches its rank and outlasts it.
	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		// A weaker or shorter effect is simply refused, and the stronger one replaces the old
		// instance; Minecraft merges into the old instance, keeps a longer weaker one hidden
		// underneath, and first checks that the effect can apply.
		if (old != null && (instance.m_19564_() < old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_()))
			return false;
		m_147215_(instance, source);
		return true;
	}

	// An updated effect has its modifiers removed and added again on the server, so its start hook runs again.
	public void m_147215_(MobEffectInstance instance, @Nullable Entity source) {
		MobEffectInstance old = effects.put(instance.m_19544_(), instance);
		if (old != null && !m_9236_().m_5776_())
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
		// A brand-new effect adds its modifiers even on the client here; Minecraft adds them only
		// on the server.
		if (old == null || !m_9236_().m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance old = effects.remove(effect);
		if (old == null)
			return false;
		// Modifiers come off on either side, and no Forge removal event can stop it, unlike
		// Minecraft with Forge.
		effect.m_6386_(this, attributes, old.m_19564_());
		return true;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	protected void m_21217_() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.m_19544_()) != instance)
				continue;
			if (instance.m_19544_().m_6584_(instance.m_19557_(), instance.m_19564_()))
				instance.m_19544_().m_6742_(this, instance.m_19564_());
			if (!instance.tickDown() && effects.get(instance.m_19544_()) == instance)
				m_21195_(instance.m_19544_());
		}
	}

	// Equipment
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? hands[0] : slot == EquipmentSlot.OFFHAND ? hands[1] : armor[slot.m_20749_()];
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			hands[0] = stack;
		else if (slot == EquipmentSlot.OFFHAND)
			hands[1] = stack;
		else
			armor[slot.m_20749_()] = stack;
	}

	/** startUsingItem: starts using (e.g. raising) the item in that hand. */
	public void m_6672_(InteractionHand hand) {
		useItem = m_21120_(hand);
	}

	public void m_5810_() {
		useItem = ItemStack.f_41583_;
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	/** isBlocking: a raised shield. */
	public boolean m_21254_() {
		// Blocking starts as soon as a shield is used here; Minecraft waits a few ticks of use
		// first.
		return !useItem.m_41619_() && useItem.m_41720_() == net.minecraft.world.item.Items.f_42740_;
	}

	// Damage
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_213877_() || dead || m_21224_())
			return false;
		// The whole amount comes off health, with no armour, shield, invulnerability ticks or
		// Forge hurt events as in Minecraft.
		m_21153_(health - amount);
		System.out.printf("[hurt] %s took %.2f (%s), health %.2f%n", m_7755_().getString(), amount, source.m_19385_(), health);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		System.out.printf("[death] %s (%s)%n", m_7755_().getString(), source.m_19385_());
		if (!(this instanceof net.minecraft.world.entity.player.Player))
			m_146870_();
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		f_20884_ = yBodyRotO = f_20883_;
		f_20886_ = yHeadRotO = f_20885_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (!m_9236_().m_5776_())
			m_21217_();
	}

	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		return super.m_20240_(tag);
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		super.m_20258_(tag);
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}
}
