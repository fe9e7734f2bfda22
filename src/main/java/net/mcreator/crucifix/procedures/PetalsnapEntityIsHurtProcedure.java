/*
 * Returns false on every call and reads no input.
 */
package net.mcreator.crucifix.procedures;

public class PetalsnapEntityIsHurtProcedure {
	public static boolean execute() {
		return false;
	}
}
