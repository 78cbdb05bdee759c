// Stand-in for Minecraft's CommandSource: suggestMatching.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;

public interface class_2172 {
	/** suggestMatching: the candidates that start with what is typed (case ignored). */
	static CompletableFuture<Suggestions> method_9253(String[] candidates, SuggestionsBuilder builder) {
		String remaining = builder.getRemainingLowerCase();
		for (String candidate : candidates) {
			// Start only; Minecraft also matches after underscores.
			if (candidate.toLowerCase().startsWith(remaining)) builder.suggest(candidate);
		}
		return builder.buildFuture();
	}
}
