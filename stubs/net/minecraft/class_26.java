// Stand-in for Minecraft's PersistentStateManager: saved data by id, written to <dir>/<id>.dat on save.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
	private final Path directory;
	private final Map<String, class_18> loaded = new HashMap<>();

	public class_26(Path directory) {
		this.directory = directory;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		class_18 state = loaded.get(id);
		if (state == null) {
			Path file = directory.resolve(id + ".dat");
			try {
				state = Files.exists(file)
						? type.deserializer().apply(class_2507.read(file).method_10562("data"), class_5455.INSTANCE)
						: type.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			loaded.put(id, state);
		}
		return (T) state;
	}

	public void method_125() {
		for (Map.Entry<String, class_18> entry : loaded.entrySet()) {
			if (entry.getValue().method_79()) {
				class_2487 nbt = new class_2487();
				// No DataVersion is written beside data, and no data fixing is run on load, as the
				// game does.
				nbt.method_10566("data", entry.getValue().method_75(new class_2487(), class_5455.INSTANCE));
				try {
					Files.createDirectories(directory);
					class_2507.write(nbt, directory.resolve(entry.getKey() + ".dat"));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				entry.getValue().method_78(false);
			}
		}
	}
}
