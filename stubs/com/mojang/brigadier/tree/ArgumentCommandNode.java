// Small replacement for brigadier's ArgumentCommandNode: parses a typed word with its argument type.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final String name;
	private final ArgumentType<T> type;
	private final SuggestionProvider<S> customSuggestions;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement,
			SuggestionProvider<S> customSuggestions) {
		super(command, requirement);
		this.name = name;
		this.type = type;
		this.customSuggestions = customSuggestions;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public T parse(String word) throws CommandSyntaxException {
		return type.parse(word);
	}

	/**
	 * Returns nothing and drops the future the provider gives back, so only what is put into the
	 * builder counts, while brigadier's method returns that future.
	 */
	@Override
	public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		if (customSuggestions != null) customSuggestions.getSuggestions(context, builder);
		else type.listSuggestions(builder);
	}
}
