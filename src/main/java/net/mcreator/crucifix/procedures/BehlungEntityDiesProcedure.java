/*
 * Runs when the Behlung dies. It stops the domain music for all players, moves every entity within
 * 50 blocks of the death point to the arena spot (100029, arenay, 100025), and plays the break
 * sound there. It then drops the token and the turkery item further along x and sets off an
 * explosion beyond them. Every arena coordinate reads arenay from this world's map variables.
 */
package net.mcreator.crucifix.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BehlungEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack thesroken = ItemStack.f_41583_;
		// The stopsound command runs only on a server level, with permission level 4, from the
		// death position.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("stopsound @a * crucifix:general.domain_music"));
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 50 reaches 50 blocks each way, a cube 100 blocks
			// across; the predicate keeps every entity, sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				{
					Entity _ent = entityiterator;
					// 100012 + 17 and 100000 + 25 give x 100029 and z 100025; server players also
					// get a connection teleport that keeps their yaw and pitch.
					_ent.m_6021_((100012 + 17), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((100012 + 17), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25), _ent.m_146908_(), _ent.m_146909_());
				}
				// Each server player also has the arena block stored with their current dimension.
				if (entityiterator instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(),
							BlockPos.m_274561_((100012 + 17), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25)), _serverPlayer.m_146908_(), true,
							false);
				{
					Entity _entity = entityiterator;
					// Players that checkGamemode finds in adventure mode are set to survival;
					// other modes stay as they are.
					if (checkGamemode(entityiterator) && _entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
				}
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound plays at the arena spot, where every nearby entity has just been
				// moved, not at the death point.
				_level.m_5594_(null, BlockPos.m_274561_((100012 + 17), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25)),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:entity.behlung.domain_break")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_((100012 + 17), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:entity.behlung.domain_break")), SoundSource.MASTER, 1, 1, false);
			}
		}
		// The token stack carries a fixed marker string under the legit key in its tag.
		thesroken = new ItemStack(CrucifixModItems.MEGASRACHOKEN.get()).m_41777_();
		thesroken.m_41784_().m_128359_("legit", "yeahimbehlungthisshitisreal");
		if (world instanceof ServerLevel _level) {
			// Both drops appear at x 100048, 19 blocks past the arena spot, and spawn after the
			// teleport loop, so it never moves them.
			ItemEntity entityToSpawn = new ItemEntity(_level, (100012 + 36), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25), (thesroken));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (100012 + 36), (CrucifixModVariables.MapVariables.get(world).arenay), (100000 + 25),
					new ItemStack(CrucifixModItems.TURKERY.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, (100012 + 49), CrucifixModVariables.MapVariables.get(world).arenay + 4, (100000 + 25), 4, Level.ExplosionInteraction.TNT);
		}
	}

	// true if the entity is a player in adventure mode (server or client side)
	private static boolean checkGamemode(Entity _ent) {
		if (_ent instanceof ServerPlayer _serverPlayer) {
			return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
		} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
			return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
					&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
		}
		return false;
	}
}
