// Stand-in for Minecraft's ItemGroup (creative tab) with its Builder and Entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final class_2561 displayName;
	private final class_7914 entryCollector;

	private class_1761(class_2561 displayName, class_7914 entryCollector) {
		this.displayName = displayName;
		this.entryCollector = entryCollector;
	}

	public class_2561 method_7737() {
		return displayName;
	}

	/** The stacks the tab shows, collected as the game does when the creative screen opens. */
	public List<class_1799> method_47313() {
		// The entries are collected anew on each call, with an empty display context.
		List<class_1799> stacks = new ArrayList<>();
		if (entryCollector != null) {
			entryCollector.accept(new class_8128(), stacks::add);
		}
		return stacks;
	}

	public static class class_8128 {
	}

	@FunctionalInterface
	public interface class_7704 {
		void method_45420(class_1799 stack);
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43473();
		private class_7914 entryCollector;

		/**
		 * The icon supplier is ignored in this stub; the game's builder keeps it for the tab icon.
		 */
		public class_7913 method_47320(Supplier<class_1799> icon) {
			return this;
		}

		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		public class_7913 method_47317(class_7914 entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(displayName, entryCollector);
		}
	}
}
