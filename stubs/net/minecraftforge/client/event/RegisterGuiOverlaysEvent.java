// Stand-in for Forge's RegisterGuiOverlaysEvent: the HUD overlays a mod adds, drawn in the order registered.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
	private final List<IGuiOverlay> overlays;

	public RegisterGuiOverlaysEvent(List<IGuiOverlay> overlays) {
		this.overlays = overlays;
	}

	/**
	 * The id is ignored here; Forge keys each overlay by it.
	 */
	public void registerAboveAll(String id, IGuiOverlay overlay) {
		overlays.add(overlay);
	}
}
