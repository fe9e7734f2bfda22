/*
 * Does nothing; execute has an empty body and returns at once.
 */
package net.mcreator.crucifix.procedures;

public class TurkeryEnterDimClientProcedure {
	public static void execute() {
	}
}
