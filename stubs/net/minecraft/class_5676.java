// Stand-in for Minecraft's CyclingButtonWidget: shows "option: value"; a press moves to the next value and calls back.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_4264 {
	private final class_2561 optionText;
	private final List<T> values;
	private final Function<T, class_2561> valueToText;
	private final class_7172.class_7277<T> tooltipFactory;
	private final class_5678<T> callback;
	private int index;
	private T value;

	class_5676(int x, int y, int width, int height, class_2561 optionText, List<T> values, T value,
			Function<T, class_2561> valueToText, class_7172.class_7277<T> tooltipFactory, class_5678<T> callback) {
		super(x, y, width, height, optionText);
		this.optionText = optionText;
		this.values = values;
		this.valueToText = valueToText;
		this.tooltipFactory = tooltipFactory;
		this.callback = callback;
		this.index = values.indexOf(value);
		show(value);
	}

	/** onOffBuilder: values ON and OFF (ScreenTexts; Minecraft's lang file is not here), starting at ON. */
	public static class_5677<Boolean> method_32614() {
		return new class_5677<Boolean>(value -> class_2561.method_43470(value ? "ON" : "OFF"))
				.method_32624(true, false);
	}

	/** onOffBuilder(initialValue) */
	public static class_5677<Boolean> method_32614(boolean initialValue) {
		return method_32614().method_32619(initialValue);
	}

	/** builder(valueToText, initialValue) */
	public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText, T initialValue) {
		return new class_5677<>(valueToText).method_32619(initialValue);
	}

	public void onPress() {
		// Always steps forward by one and wraps to the first value. Minecraft's
		// CyclingButtonWidget steps backward instead while Shift is held.
		index = (index + 1) % values.size();
		show(values.get(index));
		callback.onValueChange(this, value);
	}

	private void show(T value) {
		this.value = value;
		setMessage(optionText.method_27661().method_10852(class_2561.method_43470(": ")).method_10852(valueToText.apply(value)));
		setTooltip(tooltipFactory.apply(value));
	}

	/** Builder */
	public static class class_5677<T> {
		private final Function<T, class_2561> valueToText;
		private List<T> values = List.of();
		private T initialValue;
		private class_7172.class_7277<T> tooltipFactory = value -> null;

		public class_5677(Function<T, class_2561> valueToText) {
			this.valueToText = valueToText;
		}

		/** values */
		@SafeVarargs
		public final class_5677<T> method_32624(T... values) {
			this.values = List.of(values);
			return this;
		}

		/** initially */
		public class_5677<T> method_32619(T value) {
			this.initialValue = value;
			return this;
		}

		/** tooltip */
		public class_5677<T> method_32618(class_7172.class_7277<T> tooltipFactory) {
			this.tooltipFactory = tooltipFactory;
			return this;
		}

		/** build */
		public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5678<T> callback) {
			if (values.isEmpty()) throw new IllegalStateException("No values for cycle button");
			T value = initialValue != null ? initialValue : values.get(0);
			return new class_5676<>(x, y, width, height, optionText, values, value, valueToText, tooltipFactory, callback);
		}
	}

	/** UpdateCallback */
	@FunctionalInterface
	public interface class_5678<T> {
		void onValueChange(class_5676<T> button, T value);
	}
}
