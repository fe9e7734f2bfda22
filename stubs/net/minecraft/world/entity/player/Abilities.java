// Stand-in for Minecraft's Abilities: only creative building, under both names the mod reads (set together by the game mode).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_, instabuild;
}
