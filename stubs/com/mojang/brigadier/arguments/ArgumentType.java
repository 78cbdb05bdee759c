// Small replacement for brigadier's ArgumentType: turns one typed word into a value.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;

	default void listSuggestions(SuggestionsBuilder builder) {
	}
}
