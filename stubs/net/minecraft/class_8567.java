// Stand-in for Minecraft's LootContextParameterSet and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
	public static class class_8568 {
		private final Map<class_169<?>, Object> parameters = new HashMap<>();

		/**
		 * The world is ignored here; Minecraft's builder keeps it.
		 */
		public class_8568(class_3218 world) {
		}

		public <T> class_8568 method_51877(class_169<T> parameter, T value) {
			if (value != null) {
				parameters.put(parameter, value);
			}
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T method_51876(class_169<T> parameter) {
			return (T) parameters.get(parameter);
		}
	}
}
