// Small replacement for brigadier's CommandDispatcher: parses a typed line word by word against the tree and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		int cursor = 0;
		// Words are split on single spaces, so each argument gets exactly one word; brigadier's
		// argument types read the string themselves and can span spaces.
		for (String word : input.split(" ", -1)) {
			node = step(node, word, input, cursor, source, arguments);
			cursor += word.length() + 1;
		}
		if (node.getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command", input, input.length());
		}
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	/** The suggestions for the last word of a partly typed line. */
	public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		String[] words = input.split(" ", -1);
		int cursor = 0;
		for (int i = 0; i < words.length - 1; i++) {
			node = step(node, words[i], input, cursor, source, arguments);
			cursor += words[i].length() + 1;
		}
		SuggestionsBuilder builder = new SuggestionsBuilder(input, cursor);
		CommandContext<S> context = new CommandContext<>(source, arguments);
		for (CommandNode<S> child : node.getChildren()) {
			if (child.canUse(source)) child.listSuggestions(context, builder);
		}
		return builder.buildFuture();
	}

	private CommandNode<S> step(CommandNode<S> node, String word, String input, int cursor, S source,
			Map<String, Object> arguments) throws CommandSyntaxException {
		CommandNode<S> literal = node.getChild(word);
		if (literal instanceof LiteralCommandNode && literal.canUse(source)) return literal;
		CommandSyntaxException error = null;
		// The first argument child, in registration order, that parses the word wins; brigadier
		// tries every candidate and keeps the best parse.
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode || !child.canUse(source)) continue;
			try {
				arguments.put(child.getName(), child.parse(word));
				return child;
			} catch (CommandSyntaxException e) {
				error = new CommandSyntaxException(e.getRawMessage(), input, cursor);
			}
		}
		if (error != null) throw error;
		throw new CommandSyntaxException(node == root ? "Unknown or incomplete command" : "Incorrect argument for command",
				input, cursor);
	}
}
