/*
 * Hook for the item-in-hand tick whose body is empty, so it does nothing.
 */
package net.mcreator.crucifix.procedures;

public class MegasrachokenItemInHandTickProcedure {
	public static void execute() {
	}
}
