/*
 * Returns false for null and true for any other string, because UTF-8 support is required on every
 * Java platform, so getBytes cannot throw here.
 */
package net.mcreator.crucifix.procedures;

public class ValidateStringProcedure {
	public static boolean execute(String string) {
		if (string == null)
			return false;
		boolean valid = false;
		String thestring = "";
		thestring = string;
		try {
			thestring.getBytes("UTF-8");
			valid = true;
		} catch (Exception _exception) {
			valid = false;
		}
		return valid;
	}
}
