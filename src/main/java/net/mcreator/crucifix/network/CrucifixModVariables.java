/*
 * Holds the mod's shared state and keeps clients in step with the server. MapVariables is one
 * world-wide saved record of structure heights, a generation flag and a position. The server reads
 * and writes it, and SavedDataSyncMessage copies it into a single client-side instance.
 * PlayerVariables is a per-player capability attached to every Player, saved with the player and
 * pushed to that player's client by PlayerVariablesSyncMessage. The Forge-bus handlers resend both
 * on login, and the player data again on respawn and dimension change. They also copy player data
 * across a player clone and clear the talking and crucifixion flags when the player dies.
 */
package net.mcreator.crucifix.network;

import java.util.function.Supplier;

import net.mcreator.crucifix.CrucifixMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrucifixModVariables {
	/**
	 * A plain static, not written to any NBT or message here. It is therefore shared by everything
	 * in this JVM and starts back at 0 on every launch.
	 */
	public static double passedticks = 0;

	/**
	 * Both sync messages must be registered on the channel before either side sends one, which is
	 * why this runs at common setup.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CrucifixMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CrucifixMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Makes PlayerVariables known to Forge as a capability type so PLAYER_VARIABLES_CAPABILITY
	 * resolves.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Given no bus, this nested class listens on the Forge game-event bus, unlike the mod-bus
	 * methods above.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server pushes state out. On the client the handler does nothing.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// If the capability is missing, the fallback is a throwaway object, so the resets
				// below change nothing that is kept.
				PlayerVariables variables = (PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// The work that frees these is lost when the game stops, so a new login starts without them.
				variables.talking = false;
				variables.gettingcrucified = false;
				// The flags are cleared before syncing so the client never sees the stale values.
				variables.syncPlayerVariables(event.getEntity());
				// The map data goes to the joining player alone. Other clients already hold it
				// from earlier syncs.
				CrucifixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
			}
		}

		/**
		 * A respawned player is a new entity on the client, so its copy of the variables is
		 * resent.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * A dimension change also leaves the client needing the variables again, so they are
		 * resent here.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Runs on the server when a player entity is replaced. Copying through writeNBT and
		 * readNBT gives the new entity its own compound tags rather than the old entity's.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = (PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = (PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.readNBT(original.writeNBT());
			// Only a death clears these two flags. A clone for any other reason keeps them as they
			// were.
			if (event.isWasDeath()) {
				clone.talking = false;
				clone.gettingcrucified = false;
			}
		}
	}

	/**
	 * World-wide saved data. Every field here must appear in both read and m_7176_ under the same
	 * key to survive a save.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The storage key this data is filed under in the server's data storage.
		 */
		public static final String DATA_NAME = "crucifix_mapvars";
		public double arenay = 0;
		public double bstreety = 0;
		public double bunkerheight = 0;
		public double holybrickbuildingheight = 0;
		public double prisony = 0;
		public double street2y = 0;
		public double street3y = 0;
		public boolean generatedstructures = false;
		/**
		 * Starts at the origin until something sets and saves it.
		 */
		public Vec3 SrachousPos = Vec3.f_82478_;

		/**
		 * Builds a fresh instance and fills it from the tag; used by the storage lookup and by the
		 * sync message decoder.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Absent keys read as 0 or false, so an old or empty tag yields the field defaults.
		 * SrachousPos comes back as the origin.
		 */
		public void read(CompoundTag nbt) {
			arenay = nbt.m_128459_("arenay");
			bstreety = nbt.m_128459_("bstreety");
			bunkerheight = nbt.m_128459_("bunkerheight");
			holybrickbuildingheight = nbt.m_128459_("holybrickbuildingheight");
			prisony = nbt.m_128459_("prisony");
			street2y = nbt.m_128459_("street2y");
			street3y = nbt.m_128459_("street3y");
			generatedstructures = nbt.m_128471_("generatedstructures");
			// The vector is stored as three doubles with X, Y and Z suffixes, mirrored in m_7176_.
			SrachousPos = new Vec3(nbt.m_128459_("SrachousPosX"), nbt.m_128459_("SrachousPosY"), nbt.m_128459_("SrachousPosZ"));
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("arenay", arenay);
			nbt.m_128347_("bstreety", bstreety);
			nbt.m_128347_("bunkerheight", bunkerheight);
			nbt.m_128347_("holybrickbuildingheight", holybrickbuildingheight);
			nbt.m_128347_("prisony", prisony);
			nbt.m_128347_("street2y", street2y);
			nbt.m_128347_("street3y", street3y);
			nbt.m_128379_("generatedstructures", generatedstructures);
			nbt.m_128347_("SrachousPosX", SrachousPos.m_7096_());
			nbt.m_128347_("SrachousPosY", SrachousPos.m_7098_());
			nbt.m_128347_("SrachousPosZ", SrachousPos.m_7094_());
			return nbt;
		}

		/**
		 * Must be called after changing any field. It flags the data as changed, and on a server
		 * level it broadcasts the full record to every connected player.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				CrucifixMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The one copy a client holds. It is updated in place by SavedDataSyncMessage and never
		 * saved.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Server levels share one stored instance, loading it or creating it on first use. Any
		 * other accessor, including a client level, gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// The lookup goes through the server rather than this level, so every server level
				// resolves to the same instance under DATA_NAME.
				return serverLevel.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Sends a whole MapVariables as one NBT compound.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// The decoder builds a detached MapVariables. It becomes the real client copy only
			// once the handler reads it into clientSide.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Ignored if received on the server. On a client the data is read into the
				// existing clientSide object rather than replacing it, so references to clientSide
				// stay current.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data.m_7176_(new CompoundTag()));
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled in by Forge once PlayerVariables is registered in the RegisterCapabilitiesEvent
	 * handler above.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability; every other entity's lookups come back empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("crucifix", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One instance per provider, and the optional always hands out that same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Only this mod's capability gets the instance; any
			// other gets empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player state. A field added here needs matching lines in writeNBT and readNBT to be
	 * saved, synced and carried across a clone.
	 */
	public static class PlayerVariables {
		public double BatteryLife = 0;
		public CompoundTag dialoge = new CompoundTag();
		public double dialogedecay = 0;
		public double equipanim = 0;
		public boolean gettingcrucified = false;
		public boolean hellnaw = false;
		public Vec3 locatorPOI = Vec3.f_82478_;
		public double locatorinrpl = 0;
		public boolean locatoron = false;
		public CompoundTag questthing = new CompoundTag();
		public boolean talking = false;
		/**
		 * Starts at -1 on a new object, though readNBT turns an absent key into 0.
		 */
		public double transitionanim = -1;
		public String TransitionText = "";
		public boolean turkerylore = false;

		/**
		 * Only a ServerPlayer receives anything, and only its own client. Called with a
		 * client-side entity, this does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CrucifixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * The two compound fields are copied, so the returned tag does not share them with the
		 * live object.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("BatteryLife", BatteryLife);
			nbt.m_128365_("dialoge", dialoge.m_6426_());
			nbt.m_128347_("dialogedecay", dialogedecay);
			nbt.m_128347_("equipanim", equipanim);
			nbt.m_128379_("gettingcrucified", gettingcrucified);
			nbt.m_128379_("hellnaw", hellnaw);
			nbt.m_128347_("locatorPOIX", locatorPOI.m_7096_());
			nbt.m_128347_("locatorPOIY", locatorPOI.m_7098_());
			nbt.m_128347_("locatorPOIZ", locatorPOI.m_7094_());
			nbt.m_128347_("locatorinrpl", locatorinrpl);
			nbt.m_128379_("locatoron", locatoron);
			nbt.m_128365_("questthing", questthing.m_6426_());
			nbt.m_128379_("talking", talking);
			nbt.m_128347_("transitionanim", transitionanim);
			nbt.m_128359_("TransitionText", TransitionText);
			nbt.m_128379_("turkerylore", turkerylore);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes a CompoundTag, which is all writeNBT and the providers produce.
			CompoundTag nbt = (CompoundTag) tag;
			BatteryLife = nbt.m_128459_("BatteryLife");
			// A missing key gives an empty compound, and the copy keeps this object from sharing a
			// tag with the source.
			dialoge = nbt.m_128469_("dialoge").m_6426_();
			dialogedecay = nbt.m_128459_("dialogedecay");
			equipanim = nbt.m_128459_("equipanim");
			gettingcrucified = nbt.m_128471_("gettingcrucified");
			hellnaw = nbt.m_128471_("hellnaw");
			locatorPOI = new Vec3(nbt.m_128459_("locatorPOIX"), nbt.m_128459_("locatorPOIY"), nbt.m_128459_("locatorPOIZ"));
			locatorinrpl = nbt.m_128459_("locatorinrpl");
			locatoron = nbt.m_128471_("locatoron");
			questthing = nbt.m_128469_("questthing").m_6426_();
			talking = nbt.m_128471_("talking");
			// An absent key reads as 0, not the -1 the field starts with.
			transitionanim = nbt.m_128459_("transitionanim");
			TransitionText = nbt.m_128461_("TransitionText");
			turkerylore = nbt.m_128471_("turkerylore");
		}
	}

	/**
	 * Carries one player's whole PlayerVariables to that player's client as NBT.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * The decoder reads into a fresh PlayerVariables. The handler then copies it onto the
		 * local player.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied to the local player. If that player lacks the capability, the data is
				// read into a discarded fallback and lost.
				if (!context.getDirection().getReceptionSide().isServer())
					((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
