// Small replacement for GeckoLib 4's Color: an ARGB colour.
package software.bernie.geckolib.util;

public class Color {
	public static final Color WHITE = new Color(0xFFFFFFFF);

	private final int argb;

	public Color(int argb) {
		this.argb = argb;
	}

	public int getColor() {
		return argb;
	}
}
