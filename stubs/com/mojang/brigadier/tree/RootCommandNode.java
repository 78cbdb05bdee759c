// Small replacement for brigadier's RootCommandNode: the nameless top of the tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true);
	}

	@Override
	public String getName() {
		return "";
	}

	/**
	 * Throws here, while brigadier's root parse does nothing.
	 */
	@Override
	public Object parse(String word) {
		throw new UnsupportedOperationException("the root takes no word");
	}

	@Override
	public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
	}
}
