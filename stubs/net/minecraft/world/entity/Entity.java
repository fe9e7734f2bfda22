// Stand-in for Minecraft's Entity: position, rotation, motion, persistent and synced data, capabilities; no physics.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private Level level;
	protected final SynchedEntityData f_19804_;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private CompoundTag persistentData = new CompoundTag();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_, f_19860_, yRotO, xRotO;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean onGround, noGravity, silent, removed;
	private int portalCooldown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		// No EntityConstructing event is posted here; Forge's Entity posts one before it gathers
		// capabilities.
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	/** Host side: moves the entity to another level, as a change of dimension does. */
	public void setLevel(Level level) {
		this.level = level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return m_20088_();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	/**
	 * No custom name is checked here; the game's getName returns the custom name when one is set,
	 * else the type's name.
	 */
	public Component m_7755_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return Component.m_237115_(id == null ? "entity.unknown" : "entity." + id.m_135827_() + "." + id.m_135815_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public double getEyeY() {
		return m_20188_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec3 getEyePosition() {
		return m_146892_();
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public void setYBodyRot(float yBodyRot) {
		m_5618_(yBodyRot);
	}

	public void setYHeadRot(float yHeadRot) {
		m_5616_(yHeadRot);
	}

	/** The direction the entity looks in, from its pitch and yaw. */
	public Vec3 m_20154_() {
		double p = Math.toRadians(xRot), yw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		// Angles are not wrapped into -180 to 180 here and the previous-tick rotations stay as
		// they were; the game's lookAt does both.
		m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		m_5616_(m_146908_());
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		m_7618_(anchor, target);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
		System.out.printf("[teleport] %s to %.2f %.2f %.2f%n", m_7755_().getString(), x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	public boolean m_20096_() {
		// Nothing here sets onGround, so this is always false; the game updates it from collisions
		// as the entity moves.
		return onGround;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void setSilent(boolean silent) {
		m_20225_(silent);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double x, double y, double z) {
		return m_20275_(x, y, z);
	}

	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_146870_() {
		if (removed)
			return;
		removed = true;
		System.out.printf("[entity removed] %s at %.2f %.2f %.2f%n", m_7755_().getString(), x, y, z);
	}

	public void discard() {
		m_146870_();
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean m_5825_() {
		return false;
	}

	public boolean m_6094_() {
		return true;
	}

	protected void m_7324_(Entity entity) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	/** Host side: one game tick of this entity; then each block its box covers gets entityInside while it stays in this level. */
	public void m_8119_() {
		// Blocks' entityInside is called here on every tick, moving or not; the game checks inside
		// blocks from its movement code instead.
		m_6075_();
		if (portalCooldown > 0)
			portalCooldown--;
		Level at = level;
		AABB box = m_20191_().m_82400_(-1.0E-7);
		for (int bx = (int) Math.floor(box.f_82288_); bx <= box.f_82291_; bx++)
			for (int by = (int) Math.floor(box.f_82289_); by <= box.f_82292_; by++)
				for (int bz = (int) Math.floor(box.f_82290_); bz <= box.f_82293_; bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = at.m_8055_(pos);
					if (level == at && !removed)
						state.m_60734_().m_7892_(state, at, pos, this);
				}
	}

	/** setPortalCooldown: players wait 10 ticks before the next change of dimension, other entities 300. */
	public void m_20091_() {
		portalCooldown = this instanceof net.minecraft.world.entity.player.Player ? 10 : 300;
	}

	public boolean m_20092_() {
		return portalCooldown > 0;
	}

	/** canChangeDimensions */
	public boolean m_6072_() {
		return true;
	}

	/** Forge's changeDimension: the entity leaves its level for the destination, keeping its position. */
	@Nullable
	public Entity changeDimension(net.minecraft.server.level.ServerLevel dest, net.minecraftforge.common.util.ITeleporter teleporter) {
		// Here the same object moves and keeps its coordinates; the game's copies a non-player
		// entity into a new one in the destination, removes the old one and places it by the
		// teleporter's portal info.
		System.out.println("[dimension] " + m_7755_().getString() + ": " + level + " -> " + dest);
		level.detach(this);
		dest.m_7967_(this);
		return this;
	}

	public void m_6075_() {
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
	}

	public InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** Saves the entity with its persistent data and capabilities. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Keys and formats differ from the game's, which saves rotation as a Rotation list, the
		// UUID as an int array, and motion, fire, air and more besides.
		ListTag pos = new ListTag();
		pos.add(DoubleTag.m_128500_(x));
		pos.add(DoubleTag.m_128500_(y));
		pos.add(DoubleTag.m_128500_(z));
		tag.m_128365_("Pos", pos);
		tag.m_128350_("Yaw", yRot);
		tag.m_128350_("Pitch", xRot);
		tag.m_128359_("UUID", uuid.toString());
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128365_("ForgeData", persistentData.m_6426_());
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof net.minecraftforge.common.util.INBTSerializable<?> s)
				caps.m_128365_(id.toString(), s.serializeNBT());
		});
		tag.m_128365_("ForgeCaps", caps);
		m_7380_(tag);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		// A tag without Pos or UUID throws here; the game reads a missing position as 0 and keeps
		// the current UUID.
		ListTag pos = (ListTag) tag.m_128423_("Pos");
		m_6034_(((DoubleTag) pos.get(0)).m_7061_(), ((DoubleTag) pos.get(1)).m_7061_(), ((DoubleTag) pos.get(2)).m_7061_());
		yRot = tag.m_128457_("Yaw");
		xRot = tag.m_128457_("Pitch");
		uuid = UUID.fromString(tag.m_128461_("UUID"));
		noGravity = tag.m_128471_("NoGravity");
		persistentData = tag.m_128469_("ForgeData");
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((id, provider) -> {
			if (provider instanceof net.minecraftforge.common.util.INBTSerializable s && caps.m_128441_(id.toString()))
				s.deserializeNBT(caps.m_128423_(id.toString()));
		});
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return String.format("%s[%.2f, %.2f, %.2f]", m_7755_().getString(), x, y, z);
	}
}
