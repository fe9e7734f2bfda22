// Stand-in for Brigadier's CommandSyntaxException: only what the mod calls, written from its callers.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final int cursor;

	public CommandSyntaxException(String message) {
		super(message);
		cursor = -1;
	}

	// the message shows the input read so far, up to the place where reading failed
	public CommandSyntaxException(String message, String input, int cursor) {
		// Brigadier shows at most ten characters before the cursor, with an ellipsis in front.
		super(message + " at position " + cursor + ": " + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]");
		this.cursor = cursor;
	}

	public int getCursor() {
		return cursor;
	}
}
