/*
 * Defines a pathfinding mob that keeps seven synced values, saves them to its tag and restores
 * them under matching keys, refuses damage from a listed set of sources, and uses the
 * crucifix:silence sound for both sound hooks. On each update it runs the superclass logic and
 * then passes its level and itself to EmblemEntityOnTickUpdateProcedure, which holds its
 * behaviour. Several hooks are overridden to return a fixed value or to do nothing. The Forge
 * spawn packet pairs with the packet constructor, so clients rebuild the entity from the
 * registered type.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.EmblemEntityOnTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EmblemEntityEntity extends PathfinderMob {
	/**
	 * Six of the seven synced values are strings even where they hold numbers, such as the
	 * defaults 3.5 and 0, so any reader must parse them. Only DATA_aftermath is an integer.
	 */
	public static final EntityDataAccessor<String> DATA_size = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_type = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_cructimer = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_oldcructimer = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_aftermath = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_acc = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_crucspeed = SynchedEntityData.m_135353_(EmblemEntityEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Constructor for the spawn packet. It reads nothing from the packet and builds the entity
	 * from the registered EMBLEM_ENTITY type.
	 */
	public EmblemEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.EMBLEM_ENTITY.get(), world);
	}

	/**
	 * Both constructors end here, so the setup calls below run on every instance whichever side
	 * creates it.
	 */
	public EmblemEntityEntity(EntityType<EmblemEntityEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
	}

	/**
	 * Returns Forge's entity spawn packet, which the client turns back into an entity through the
	 * PlayMessages.SpawnEntity constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Registers every synced key with its starting value. These defaults stay in place whenever a
	 * saved tag lacks the matching key.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_size, "3.5");
		this.f_19804_.m_135372_(DATA_type, "normal");
		this.f_19804_.m_135372_(DATA_cructimer, "0");
		this.f_19804_.m_135372_(DATA_oldcructimer, "0");
		this.f_19804_.m_135372_(DATA_aftermath, -1);
		this.f_19804_.m_135372_(DATA_acc, "0");
		this.f_19804_.m_135372_(DATA_crucspeed, "0");
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Both sound hooks look the same crucifix:silence event up in the Forge registry on every call
	 * rather than keeping it.
	 */
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:silence"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:silence"));
	}

	/**
	 * Each check below returns false and skips the superclass damage handling. This covers source
	 * entities that are arrows, players, thrown potions or area effect clouds, plus a list of
	 * damage types. Any other source goes to super.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_7640_() instanceof AbstractArrow)
			return false;
		if (damagesource.m_7640_() instanceof Player)
			return false;
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268714_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268526_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * Fixed results with no condition, so every instance reports true for both hooks.
	 */
	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * Writes each synced value under its Data-prefixed key: the six strings as strings and
	 * aftermath as an integer. A value survives a reload only if these keys match the ones read in
	 * m_7378_.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Datasize", this.f_19804_.m_135370_(DATA_size));
		compound.m_128359_("Datatype", this.f_19804_.m_135370_(DATA_type));
		compound.m_128359_("Datacructimer", this.f_19804_.m_135370_(DATA_cructimer));
		compound.m_128359_("Dataoldcructimer", this.f_19804_.m_135370_(DATA_oldcructimer));
		compound.m_128405_("Dataaftermath", this.f_19804_.m_135370_(DATA_aftermath));
		compound.m_128359_("Dataacc", this.f_19804_.m_135370_(DATA_acc));
		compound.m_128359_("Datacrucspeed", this.f_19804_.m_135370_(DATA_crucspeed));
	}

	/**
	 * Restores each value only when its key is present. A tag missing Datatype, for example,
	 * leaves type at its default normal and aftermath at -1.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datasize"))
			this.f_19804_.m_135381_(DATA_size, compound.m_128461_("Datasize"));
		if (compound.m_128441_("Datatype"))
			this.f_19804_.m_135381_(DATA_type, compound.m_128461_("Datatype"));
		if (compound.m_128441_("Datacructimer"))
			this.f_19804_.m_135381_(DATA_cructimer, compound.m_128461_("Datacructimer"));
		if (compound.m_128441_("Dataoldcructimer"))
			this.f_19804_.m_135381_(DATA_oldcructimer, compound.m_128461_("Dataoldcructimer"));
		if (compound.m_128441_("Dataaftermath"))
			this.f_19804_.m_135381_(DATA_aftermath, compound.m_128451_("Dataaftermath"));
		if (compound.m_128441_("Dataacc"))
			this.f_19804_.m_135381_(DATA_acc, compound.m_128461_("Dataacc"));
		if (compound.m_128441_("Datacrucspeed"))
			this.f_19804_.m_135381_(DATA_crucspeed, compound.m_128461_("Datacrucspeed"));
	}

	/**
	 * The superclass update runs first. The procedure then receives the level and this entity once
	 * per call.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		EmblemEntityOnTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Always false whatever the distance. m_6094_ below is also fixed at false.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * Empty overrides, so nothing runs for these hooks, including nothing done with the entity
	 * passed to m_7324_.
	 */
	@Override
	protected void m_6138_() {
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	/**
	 * Empty, so calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Starts from the base mob attribute set and overrides five attributes, setting one to 999 and
	 * the other four to 0.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 999);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		return builder;
	}
}
