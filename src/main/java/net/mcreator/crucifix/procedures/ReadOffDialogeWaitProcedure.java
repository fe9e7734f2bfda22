/*
 * Turns a dialogue string into a tick count by parsing it with ReadOffDialogeProcedure.parse and
 * summing over its lines.
 */
package net.mcreator.crucifix.procedures;

/**
 * Ticks from the start of a dialogue until ReadOffDialogeProcedure frees talking: every line's delay
 * plus 10 per character of its text.
 */
public class ReadOffDialogeWaitProcedure {
	public static double execute(String dialoge) {
		// A null dialogue waits 0 ticks.
		if (dialoge == null)
			return 0;
		double t = 0;
		for (String[] line : ReadOffDialogeProcedure.parse(dialoge))
			t += Integer.parseInt(line[0]) + 10 * line[3].length();
		return t;
	}
}
