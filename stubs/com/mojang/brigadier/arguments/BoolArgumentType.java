// Small replacement for brigadier's BoolArgumentType: "true" or "false", anything else is a syntax error.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class BoolArgumentType implements ArgumentType<Boolean> {
	private BoolArgumentType() {
	}

	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}

	@Override
	public Boolean parse(String word) throws CommandSyntaxException {
		if (word.equals("true")) return true;
		if (word.equals("false")) return false;
		// Empty input lands here too; brigadier reports an expected bool instead.
		throw new CommandSyntaxException("Invalid boolean, expected 'true' or 'false' but found '" + word + "'", word, 0);
	}

	@Override
	public void listSuggestions(SuggestionsBuilder builder) {
		for (String value : new String[] {"true", "false"}) {
			if (value.startsWith(builder.getRemainingLowerCase())) builder.suggest(value);
		}
	}
}
