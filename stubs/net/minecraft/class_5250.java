// Stand-in for Minecraft's MutableText: a text whose style and siblings can change. Translation keys resolve through
// the assets/<namespace>/lang/en_us.json files on the classpath (read once); an unknown key reads as the key.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;

public class class_5250 implements class_2561 {
	final String literal;
	final String key;
	final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = class_2583.field_24360;

	class_5250(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	/** append */
	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	/** setStyle */
	public class_5250 method_10862(class_2583 style) {
		this.style = style;
		return this;
	}

	/** formatted */
	public class_5250 method_27692(class_124 formatting) {
		return method_10862(style.withFormatting(formatting));
	}

	/** formatted */
	public class_5250 method_27695(class_124... formattings) {
		for (class_124 f : formattings) method_27692(f);
		return this;
	}

	@Override
	public class_2583 getStyle() {
		return style;
	}

	public List<class_2561> getSiblings() {
		return siblings;
	}

	@Override
	public class_5250 method_27661() {
		class_5250 copy = new class_5250(literal, key, args).method_10862(style);
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(literal != null ? literal : translate());
		siblings.forEach(s -> sb.append(s.getString()));
		return sb.toString();
	}

	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");

	private String translate() {
		String format = Lang.MAP.getOrDefault(key, key);
		StringBuilder sb = new StringBuilder();
		Matcher m = ARG.matcher(format);
		int next = 0, end = 0;
		while (m.find()) {
			sb.append(format, end, m.start());
			end = m.end();
			if (m.group(2).equals("%")) { sb.append('%'); continue; }
			int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
			if (!m.group(2).equals("s") || i < 0 || i >= args.length) return key;
			sb.append(args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]));
		}
		return sb.append(format.substring(end)).toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key)
				&& Arrays.equals(args, t.args) && style.equals(t.style) && siblings.equals(t.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(literal, key, Arrays.hashCode(args), style, siblings);
	}

	@Override
	public String toString() {
		// Gives the plain text here, while Minecraft's MutableText.toString gives a debug form of
		// its content, style and siblings.
		return getString();
	}

	/** The lang files on the classpath, loaded on first use. */
	private static final class Lang {
		static final Map<String, String> MAP = load();

		@SuppressWarnings("unchecked")
		private static Map<String, String> load() {
			Map<String, String> map = new HashMap<>();
			try {
				for (URL url : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
					URI uri = url.toURI();
					if (uri.getScheme().equals("jar")) {
						try { FileSystems.newFileSystem(uri, Map.of()); } catch (java.nio.file.FileSystemAlreadyExistsException ignored) { }
					}
					try (Stream<Path> namespaces = Files.list(Paths.get(uri))) {
						for (Path ns : namespaces.toList()) {
							Path file = ns.resolve("lang/en_us.json");
							if (!Files.isRegularFile(file)) continue;
							try (Reader r = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
								map.putAll(new Gson().fromJson(r, Map.class));
							}
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("cannot read the lang files", e);
			}
			return map;
		}
	}
}
