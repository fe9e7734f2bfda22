/*
 * Carries a button press from the Turkeryfools screen to the server: button id, a block position
 * and the screen's text fields keyed by name. The server queues the work onto its own thread and
 * acts only if the sender's open menu is a TurkeryfoolsMenu. Button 0 then runs
 * MrachtractfrProcedure for the sender, and button 1 calls the player's m_6915_. Registration on
 * the mod channel happens at common setup so the message exists on both sides before use.
 */
package net.mcreator.crucifix.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.procedures.MrachtractfrProcedure;
import net.mcreator.crucifix.world.inventory.TurkeryfoolsMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TurkeryfoolsButtonMessage {
	/**
	 * buttonID selects the action. x, y and z are the block position sent along with the press.
	 */
	private final int buttonID, x, y, z;
	private final HashMap<String, String> textstate;

	/**
	 * Decoding must mirror buffer exactly: four ints, an entry count, then alternating key and
	 * value strings.
	 */
	public TurkeryfoolsButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.textstate = new HashMap<>();
		// One string pair is read per counted entry. A zero or negative count leaves the map
		// empty.
		for (int i = buffer.readInt(); i > 0; i--)
			this.textstate.put(buffer.m_130277_(), buffer.m_130277_());
	}

	public TurkeryfoolsButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	/**
	 * Field order here is the wire format, matched by the decoding constructor above.
	 */
	public static void buffer(TurkeryfoolsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.textstate.size());
		for (Map.Entry<String, String> entry : message.textstate.entrySet()) {
			buffer.m_130070_(entry.getKey());
			buffer.m_130070_(entry.getValue());
		}
	}

	/**
	 * The action runs later on the server thread through enqueueWork. The packet is marked handled
	 * immediately.
	 */
	public static void handler(TurkeryfoolsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			// Only a player who has this screen open can press its buttons
			if (entity.f_36096_ instanceof TurkeryfoolsMenu)
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z, message.textstate);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Each id is tested separately; ids other than 0 and 1 are ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			MrachtractfrProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			entity.m_6915_();
		}
	}

	/**
	 * Adds this message to the channel on the mod bus during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CrucifixMod.addNetworkMessage(TurkeryfoolsButtonMessage.class, TurkeryfoolsButtonMessage::buffer, TurkeryfoolsButtonMessage::new, TurkeryfoolsButtonMessage::handler);
	}
}
