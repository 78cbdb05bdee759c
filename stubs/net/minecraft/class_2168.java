// Stand-in for Minecraft's ServerCommandSource: who runs a command, its permission level, and what it is told.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 implements class_2172 {
	private final class_2165 output;
	private final int level;
	/** Host: every feedback and error line said to this source, in order. */
	public final List<class_2561> feedback = new ArrayList<>();
	public final List<class_2561> errors = new ArrayList<>();

	/** Host: a source for output (may be null: the lines are only collected) with a permission level (0-4). */
	public class_2168(class_2165 output, int level) {
		this.output = output;
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
		class_2561 text = feedbackSupplier.get();
		feedback.add(text);
		if (output != null) output.method_43496(text);
	}

	public void method_9213(class_2561 message) {
		errors.add(message);
		if (output != null) output.method_43496(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061));
	}
}
