// Small replacement for brigadier's StringArgumentType: only word(), one unquoted word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(String word) throws CommandSyntaxException {
		if (word.isEmpty()) throw new CommandSyntaxException("Expected string", word, 0);
		for (char c : word.toCharArray()) {
			// A disallowed character throws here, while brigadier's unquoted reader stops before
			// it and leaves the rest unread.
			if (!(c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || "_-.+".indexOf(c) >= 0)) {
				throw new CommandSyntaxException("Invalid character '" + c + "' in word", word, 0);
			}
		}
		return word;
	}
}
