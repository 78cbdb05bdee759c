// Small replacement for brigadier's Suggestions: the list offered for the word being typed.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
	private final List<Suggestion> suggestions;

	public Suggestions(List<Suggestion> suggestions) {
		this.suggestions = List.copyOf(suggestions);
	}

	public List<Suggestion> getList() {
		return suggestions;
	}
}
