// Small replacement for brigadier's LiteralCommandNode: matched by its exact word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public Object parse(String word) throws CommandSyntaxException {
		// The position given is 0 within the word alone, while brigadier reports the word's start
		// within the whole typed line.
		if (!word.equals(literal)) throw new CommandSyntaxException("Expected literal " + literal, word, 0);
		return literal;
	}

	@Override
	public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		if (literal.toLowerCase().startsWith(builder.getRemainingLowerCase())) builder.suggest(literal);
	}
}
