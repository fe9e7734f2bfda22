package net.mcreator.crucifix.procedures;

import net.minecraft.world.phys.Vec3;

public class TurkeryEnterDimClientProcedure {
	/**
	 * Takes no arguments and changes no game state.
	 */
	public static void execute() {
		Vec3 stan = Vec3.f_82478_;
	}
}
