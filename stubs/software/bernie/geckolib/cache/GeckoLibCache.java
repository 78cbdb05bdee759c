// Small replacement for GeckoLib 4's GeckoLibCache: geo models and the names in animation files, read from
// assets/<namespace>/<path> on the classpath, once each.
package software.bernie.geckolib.cache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;

public final class GeckoLibCache {
	private static final Map<class_2960, BakedGeoModel> MODELS = new HashMap<>();
	private static final Map<class_2960, Set<String>> ANIMATIONS = new HashMap<>();

	private GeckoLibCache() {
	}

	public static synchronized BakedGeoModel getBakedModel(class_2960 location) {
		// Loads each model lazily from the classpath on first request. GeckoLib instead bakes
		// every model during resource reload.
		return MODELS.computeIfAbsent(location, GeckoLibCache::load);
	}

	// the animation names an animation file holds; fails where the file is missing
	public static synchronized Set<String> getBakedAnimations(class_2960 location) {
		return ANIMATIONS.computeIfAbsent(location, l -> read(l, "animation").getAsJsonObject("animations").keySet());
	}

	private static JsonObject read(class_2960 location, String kind) {
		String file = "assets/" + location.method_12836() + "/" + location.method_12832();
		try (InputStream in = GeckoLibCache.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null) throw new IllegalArgumentException("Unable to find " + kind + " file: " + location);
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (java.io.IOException ex) {
			throw new IllegalStateException("Unable to read " + kind + " file: " + location, ex);
		}
	}

	private static BakedGeoModel load(class_2960 location) {
		JsonObject geometry = read(location, "model").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
		Map<String, GeoBone> byName = new HashMap<>();
		List<GeoBone> top = new ArrayList<>();
		for (JsonElement e : geometry.getAsJsonArray("bones")) {
			JsonObject json = e.getAsJsonObject();
			GeoBone parent = json.has("parent") ? byName.get(json.get("parent").getAsString()) : null;
			GeoBone bone = new GeoBone(json.get("name").getAsString());
			if (json.has("cubes")) {
				for (JsonElement c : json.getAsJsonArray("cubes")) {
					// Reads only each cube's origin and size. GeckoLib also bakes pivots,
					// rotations and UVs into its bones and cubes.
					float[] o = floats(c.getAsJsonObject().getAsJsonArray("origin"));
					float[] s = floats(c.getAsJsonObject().getAsJsonArray("size"));
					bone.getCubes().add(new GeoCube(o[0], o[1], o[2], s[0], s[1], s[2]));
				}
			}
			byName.put(bone.getName(), bone);
			(parent == null ? top : parent.getChildBones()).add(bone);
		}
		return new BakedGeoModel(top);
	}

	private static float[] floats(JsonArray a) {
		return new float[] {a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()};
	}
}
