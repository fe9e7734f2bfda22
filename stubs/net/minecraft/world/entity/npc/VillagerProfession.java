// Stand-in for Minecraft's VillagerProfession: the professions the mod names.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
	public static final VillagerProfession f_35589_ = new VillagerProfession("cleric");
	private final String name;

	private VillagerProfession(String name) {
		this.name = name;
	}

	/** Host side: every profession, for posting their trade events. */
	public static VillagerProfession[] values() {
		// Only cleric exists here, unlike Minecraft's full set of professions.
		return new VillagerProfession[] { f_35589_ };
	}

	@Override
	public String toString() {
		return name;
	}
}
