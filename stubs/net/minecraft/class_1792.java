// Stand-in for Minecraft's Item, with its Settings and TooltipContext.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final int maxCount;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int method_7882() {
		return maxCount;
	}

	public String method_7876() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		// A slash in the path stays as is here; vanilla turns it into a dot in the key.
		return "item." + id.method_12836() + "." + id.method_12832();
	}

	public class_2561 method_7864(class_1799 stack) {
		return class_2561.method_43471(method_7876());
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}

	public static class class_1793 {
		int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}

	public interface class_9635 {
		class_9635 field_51353 = new class_9635() {
		};
	}
}
