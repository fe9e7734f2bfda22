// Stand-in for Forge's RegisterKeyMappingsEvent: only what the mod calls, written from its callers.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
	/**
	 * Empty here, so the mapping is never added, unlike Forge.
	 */
	public void register(KeyMapping mapping) {
	}

}
