// Stand-in for Forge's PlayMessages: the spawn message an entity's client copy is built from.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;

public class PlayMessages {
	/**
	 * Empty here; Forge's message carries the entity's spawn data.
	 */
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
	}
}
