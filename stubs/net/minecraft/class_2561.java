// Stand-in for Minecraft's Text: literal or translatable content, a style and sibling texts; Serialization reads and writes its JSON.
package net.minecraft;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public interface class_2561 extends class_5348 {
	class_2583 getStyle();

	/** copy: same content, style and siblings */
	class_5250 method_27661();

	/** literal */
	static class_5250 method_43470(String text) {
		return new class_5250(text, null, new Object[0]);
	}

	/** translatable */
	static class_5250 method_43471(String key) {
		return new class_5250(null, key, new Object[0]);
	}

	/** translatable with args */
	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(null, key, args);
	}

	/** empty */
	static class_5250 method_43473() {
		return method_43470("");
	}

	/** Serialization: {"text":..} / {"translate":..,"with":[..]}, color, bold/italic/..., "extra" siblings. */
	class class_2562 {
		private static final Gson GSON = new Gson();

		/** toJsonString */
		public static String method_10867(class_2561 text, class_7225.class_7874 registries) {
			return GSON.toJson(toJson(text));
		}

		/** fromJson */
		public static class_5250 method_10877(String json, class_7225.class_7874 registries) {
			return json == null ? null : fromJson(JsonParser.parseString(json));
		}

		private static JsonElement toJson(class_2561 text) {
			class_5250 t = (class_5250) text;
			if (t.literal != null && t.getStyle().isEmpty() && t.getSiblings().isEmpty()) return new JsonPrimitive(t.literal);
			JsonObject o = new JsonObject();
			if (t.literal != null) o.addProperty("text", t.literal);
			else {
				o.addProperty("translate", t.key);
				if (t.args.length > 0) {
					JsonArray with = new JsonArray();
					for (Object a : t.args)
						with.add(a instanceof class_2561 at ? toJson(at) : a instanceof Number n ? new JsonPrimitive(n)
								: a instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(String.valueOf(a)));
					o.add("with", with);
				}
			}
			if (t.getStyle().getColorName() != null) o.addProperty("color", t.getStyle().getColorName());
			t.getStyle().flags.forEach(o::addProperty);
			if (!t.getSiblings().isEmpty()) {
				JsonArray extra = new JsonArray();
				t.getSiblings().forEach(s -> extra.add(toJson(s)));
				o.add("extra", extra);
			}
			return o;
		}

		private static class_5250 fromJson(JsonElement e) {
			if (e.isJsonPrimitive()) return method_43470(e.getAsString());
			if (e.isJsonArray()) {
				JsonArray a = e.getAsJsonArray();
				class_5250 first = fromJson(a.get(0));
				for (int i = 1; i < a.size(); i++) first.method_10852(fromJson(a.get(i)));
				return first;
			}
			JsonObject o = e.getAsJsonObject();
			class_5250 t;
			if (o.has("translate")) {
				JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
				Object[] args = new Object[with.size()];
				for (int i = 0; i < args.length; i++) args[i] = arg(with.get(i));
				t = method_43469(o.get("translate").getAsString(), args);
			} else t = method_43470(o.has("text") ? o.get("text").getAsString() : "");
			class_2583 style = class_2583.field_24360;
			if (o.has("color")) {
				String c = o.get("color").getAsString();
				style = c.startsWith("#") ? style.method_36139(Integer.parseInt(c.substring(1), 16)) : style.withFormatting(class_124.byName(c));
			}
			for (Map.Entry<String, JsonElement> f : o.entrySet())
				if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isBoolean()) style = style.withFlag(f.getKey(), f.getValue().getAsBoolean());
			t.method_10862(style);
			if (o.has("extra")) o.getAsJsonArray("extra").forEach(s -> t.method_10852(fromJson(s)));
			return t;
		}

		private static Object arg(JsonElement e) {
			if (!e.isJsonPrimitive()) return fromJson(e);
			JsonPrimitive p = e.getAsJsonPrimitive();
			if (p.isBoolean()) return p.getAsBoolean();
			if (!p.isNumber()) return p.getAsString();
			double d = p.getAsDouble();
			return d == (int) d ? (Object) (int) d : (Object) d;
		}
	}
}
