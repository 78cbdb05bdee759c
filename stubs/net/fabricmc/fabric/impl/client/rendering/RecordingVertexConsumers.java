// Host side of the stand-in: a VertexConsumerProvider that keeps, per render layer, every vertex written to it.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class RecordingVertexConsumers implements class_4597 {
	// one vertex: its x position, ARGB colour and packed light (the rest of what is written is dropped)
	public static final class Vertex {
		public float x;
		public int colour, light;
	}

	private final Map<class_1921, List<Vertex>> layers = new LinkedHashMap<>();

	@Override
	public class_4588 getBuffer(class_1921 layer) {
		List<Vertex> vertices = layers.computeIfAbsent(layer, l -> new ArrayList<>());
		return new class_4588() {
			private Vertex last() {
				return vertices.get(vertices.size() - 1);
			}

			@Override
			public class_4588 method_22912(float x, float y, float z) {
				Vertex v = new Vertex();
				v.x = x;
				vertices.add(v);
				return this;
			}

			@Override
			public class_4588 method_1336(int red, int green, int blue, int alpha) {
				last().colour = alpha << 24 | red << 16 | green << 8 | blue;
				return this;
			}

			@Override
			public class_4588 method_22913(float u, float v) {
				return this;
			}

			@Override
			public class_4588 method_60796(int u, int v) {
				return this;
			}

			@Override
			public class_4588 method_22921(int u, int v) {
				last().light = u | v << 16;
				return this;
			}

			@Override
			public class_4588 method_22914(float x, float y, float z) {
				return this;
			}
		};
	}

	public Map<class_1921, List<Vertex>> layers() {
		return layers;
	}

	public List<Vertex> vertices(class_1921 layer) {
		return layers.getOrDefault(layer, List.of());
	}
}
