// Small replacement for AutoConfig's GsonConfigSerializer: config/<name>.json under the game folder, pretty gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Config definition;
	private final Class<T> configClass;
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		this.definition = definition;
		this.configClass = configClass;
	}

	public Path getConfigPath() {
		return FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json");
	}

	@Override
	public void serialize(T config) throws SerializationException {
		try {
			Files.createDirectories(getConfigPath().getParent());
			Files.writeString(getConfigPath(), gson.toJson(config));
		} catch (IOException e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public T deserialize() throws SerializationException {
		if (!Files.exists(getConfigPath())) return createDefault();
		try {
			T config = gson.fromJson(Files.readString(getConfigPath()), configClass);
			// An empty file or plain JSON null gives defaults here, while Cloth Config's returns
			// the null that gson reads.
			return config != null ? config : createDefault();
		} catch (IOException | RuntimeException e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public T createDefault() {
		try {
			return configClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
