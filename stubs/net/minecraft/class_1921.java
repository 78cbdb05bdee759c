// Stand-in for Minecraft's RenderLayer: a kind of layer and the texture it draws with.
package net.minecraft;

import java.util.Objects;

public class class_1921 {
	private final String kind;
	private final class_2960 texture;

	private class_1921(String kind, class_2960 texture) {
		this.kind = kind;
		this.texture = texture;
	}

	public static class_1921 method_23578(class_2960 texture) {
		return new class_1921("entity_cutout_no_cull", texture);
	}

	public static class_1921 method_23580(class_2960 texture) {
		return new class_1921("entity_translucent", texture);
	}

	public static class_1921 method_23581() {
		return new class_1921("cutout", null);
	}

	@Override
	public boolean equals(Object o) {
		// Layers compare by kind and texture here; vanilla caches each layer, so repeated calls
		// return one object.
		return o instanceof class_1921 l && kind.equals(l.kind) && Objects.equals(texture, l.texture);
	}

	@Override
	public int hashCode() {
		return Objects.hash(kind, texture);
	}

	@Override
	public String toString() {
		return texture == null ? kind : kind + "[" + texture + "]";
	}
}
