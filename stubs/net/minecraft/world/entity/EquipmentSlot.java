// Stand-in for Minecraft's EquipmentSlot: slot index into the armour list, or a hand.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	/**
	 * Hands give -1 here, unlike Minecraft, where the main hand is index 0 and the off hand 1.
	 */
	MAINHAND(-1), OFFHAND(-1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int armorIndex;

	EquipmentSlot(int armorIndex) {
		this.armorIndex = armorIndex;
	}

	public int m_20749_() {
		return armorIndex;
	}
}
