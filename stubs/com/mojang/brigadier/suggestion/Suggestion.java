// Small replacement for brigadier's Suggestion: a text offered from a position of the input.
package com.mojang.brigadier.suggestion;

public class Suggestion {
	private final int start;
	private final String text;

	public Suggestion(int start, String text) {
		this.start = start;
		this.text = text;
	}

	public int getStart() {
		return start;
	}

	public String getText() {
		return text;
	}
}
