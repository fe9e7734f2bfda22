/*
 * Carries a press of the mod's mystery key from client to server as a type code and a held time in
 * milliseconds. The server queues the work onto its thread and calls pressAction for the sender.
 * Only type 0 does anything, running MysteryBindOnKeyPressedProcedure with the sender's level. The
 * message is registered on the mod's channel at common setup.
 */
package net.mcreator.crucifix.network;

import java.util.function.Supplier;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.procedures.MysteryBindOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MysteryBindMessage {
	/**
	 * pressedms travels with every message, but pressAction acts on type alone.
	 */
	int type, pressedms;

	public MysteryBindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the two ints in the same order buffer writes them: type first, then pressedms.
	 */
	public MysteryBindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MysteryBindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Work is queued onto the server thread before touching the world, and the packet is marked
	 * handled at once.
	 */
	public static void handler(MysteryBindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The action depends only on type; a type other than 0 is a no-op.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		if (type == 0) {
			MysteryBindOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CrucifixMod.addNetworkMessage(MysteryBindMessage.class, MysteryBindMessage::buffer, MysteryBindMessage::new, MysteryBindMessage::handler);
	}
}
