/*
 * Tent block variant that passes BASE_COLOR, 0xA9745B, to TentBlockBase as its colour.
 */
package net.caltaro.simplytents.tent.tent_variants;

import net.minecraft.class_4970;
import net.caltaro.simplytents.tent.block.TentBlockBase;

public class TentColor extends TentBlockBase {
	public static final int BASE_COLOR = 0xA9745B;

	public TentColor(class_4970.class_2251 props) {
		super(props, BASE_COLOR);
	}
}
