// Stand-in for Minecraft's RecipeManager: loads data/<namespace>/recipe/*.json from the classpath with the serializer
// each file's "type" names, and answers a crafting grid and a smithing table with the first matching recipe.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1863 {
	private final Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();

	/** Reads every data/<namespace>/recipe/*.json of the classpath roots and jars. */
	public static class_1863 load() {
		class_1863 manager = new class_1863();
		try {
			Enumeration<URL> roots = class_1863.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URI uri = roots.nextElement().toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException ignored) {
					}
				}
				try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
					for (Path namespace : namespaces.sorted().toList()) {
						Path dir = namespace.resolve("recipe");
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> files = Files.list(dir)) {
							for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
								String name = file.getFileName().toString();
								try (Reader reader = Files.newBufferedReader(file)) {
									manager.add(class_2960.method_60655(namespace.getFileName().toString().replace("/", ""),
											name.substring(0, name.length() - 5)), JsonParser.parseReader(reader).getAsJsonObject());
								}
							}
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("cannot read the recipes on the classpath", e);
		}
		return manager;
	}

	/** Decodes one recipe with the serializer its "type" names in the recipe serializer registry. */
	public void add(class_2960 id, JsonObject json) {
		class_2960 type = class_2960.method_60654(json.get("type").getAsString());
		class_1865<?> serializer = class_7923.field_41189.method_10223(type);
		if (serializer == null)
			throw new IllegalArgumentException("recipe " + id + ": unknown type " + type);
		recipes.put(id, serializer.method_53736().decode(json));
	}

	/** The first loaded recipe of this type that matches the input (RecipeManager.getFirstMatch). */
	@SuppressWarnings("unchecked")
	public <I extends class_9695, T extends class_1860<I>> Optional<T> method_8132(class_3956<T> type, I input, class_1937 world) {
		return recipes.values().stream()
				.filter(recipe -> recipe.method_17716() == type)
				.map(recipe -> (T) recipe)
				.filter(recipe -> recipe.method_8115(input, world))
				.findFirst();
	}

	/** A crafting grid: width x height stacks, row by row; the crafted stack, or EMPTY when nothing matches. */
	public class_1799 craft(class_1937 world, int width, int height, class_1799... stacks) {
		class_9694 input = new class_9694(width, height, Arrays.asList(stacks));
		return method_8132(class_3956.field_17545, input, world)
				.map(recipe -> recipe.method_8116(input, world.method_30349()))
				.orElse(class_1799.field_8037);
	}

	/** A smithing table: the result of the first matching smithing recipe, or EMPTY. */
	public class_1799 smith(class_1937 world, class_1799 template, class_1799 base, class_1799 addition) {
		class_9697 input = new class_9697(template, base, addition);
		return method_8132(class_3956.field_25388, input, world)
				.map(recipe -> recipe.method_8116(input, world.method_30349()))
				.orElse(class_1799.field_8037);
	}
}
