// Stand-in for Minecraft's Level: entities, block states in a map, time, game rules; sounds and explosions are printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new net.minecraft.resources.ResourceLocation("overworld"));
	public final RandomSource f_46441_ = RandomSource.create();
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final LevelData levelData;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide, LevelData levelData) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.levelData = levelData;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public GameRules m_46469_() {
		return levelData.m_5470_();
	}

	@Override
	public long m_8044_() {
		return levelData.m_6792_();
	}

	public long m_46467_() {
		return levelData.m_6793_();
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Nullable
	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !p.m_213877_())
				players.add(p);
		return players;
	}

	/** getNearestPlayer: the player closest to the entity within that distance, or null. */
	@Nullable
	public Player m_45930_(Entity entity, double distance) {
		// A negative distance is squared like any other here, so it still limits the search,
		// whereas Minecraft takes a negative distance as no limit.
		Player nearest = null;
		for (Player p : m_6907_())
			if (p.m_20280_(entity) <= distance * distance && (nearest == null || p.m_20280_(entity) < nearest.m_20280_(entity)))
				nearest = p;
		return nearest;
	}

	/** Host side: every entity that is in this level now. */
	public List<Entity> entities() {
		List<Entity> all = new ArrayList<>(entities);
		all.removeIf(Entity::m_213877_);
		return all;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		if (!clientSide)
			System.out.printf("[entity added] %s at %.2f %.2f %.2f%n", entity.m_7755_().getString(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	/** Host side: takes an entity out of this level without removing it from the game, as a change of dimension does. */
	public void detach(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities())
			if (e != except && e.m_20191_().m_82381_(box))
				found.add(e);
		return found;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities())
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * The flags are ignored and the result is always true here; Minecraft's setBlock sends block
	 * updates by the flags and returns false when nothing changed.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	/**
	 * The drop argument is ignored here, so nothing drops; in Minecraft a true drop spills the
	 * block's loot.
	 */
	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		if (m_8055_(pos).m_60795_())
			return false;
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** clip: walks the ray in small steps and stops at the first block that is not air (liquids are skipped for Fluid.NONE). */
	@Override
	public BlockHitResult m_45547_(ClipContext context) {
		// Whole blocks are tested at sample points every 0.05 blocks, so a hit lands on a sample
		// point rather than the exact face; Minecraft traces exact block shapes and reports a miss
		// as a MISS result.
		Vec3 from = context.getFrom(), to = context.getTo();
		double length = from.m_82554_(to);
		int steps = Math.max(1, (int) Math.ceil(length / 0.05));
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			BlockState state = m_8055_(pos);
			if (!state.m_60795_() && (context.getFluid() != ClipContext.Fluid.NONE || !state.isLiquid()))
				return new BlockHitResult(point, pos);
		}
		return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.printf("[sound] %s at %d %d %d (%s, volume %s, pitch %s)%n", sound == null ? "none" : sound.m_11660_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.printf("[client sound] %s at %.1f %.1f %.1f (%s, volume %s, pitch %s)%n", sound == null ? "none" : sound.m_11660_(), x, y, z, source, volume, pitch);
	}

	/**
	 * An explosion here is only printed and returns nothing; Minecraft's explode damages entities
	 * and blocks and returns the Explosion.
	 */
	public void m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		System.out.printf("[explosion] power %s at %.1f %.1f %.1f (%s)%n", radius, x, y, z, interaction);
	}

	/** Host side: the level's id, e.g. minecraft:overworld. */
	@Override
	public String toString() {
		return dimension.m_135782_().toString() + (clientSide ? " (client)" : "");
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
