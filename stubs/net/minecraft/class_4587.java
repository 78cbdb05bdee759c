// Stand-in for Minecraft's MatrixStack: a stack of translations (the only transform the mod applies).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new double[3]);
	}

	public void method_22904(double x, double y, double z) {
		double[] top = stack.peek();
		top[0] += x;
		top[1] += y;
		top[2] += z;
	}

	public void method_22903() {
		stack.push(stack.peek().clone());
	}

	public void method_22909() {
		stack.pop();
	}

	// host: the current translation applied to a point
	public float[] transform(float x, float y, float z) {
		double[] t = stack.peek();
		return new float[] {(float) (x + t[0]), (float) (y + t[1]), (float) (z + t[2])};
	}
}
