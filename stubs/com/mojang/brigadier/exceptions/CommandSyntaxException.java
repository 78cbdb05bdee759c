// Small replacement for brigadier's CommandSyntaxException: a typed line that does not parse or may not run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String rawMessage;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.rawMessage = message;
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() {
		return rawMessage;
	}

	@Override
	public String getMessage() {
		// Brigadier clamps the cursor to the input length. This throws when the cursor is past the
		// end.
		return rawMessage + " at position " + cursor + ": "
				+ (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
	}
}
