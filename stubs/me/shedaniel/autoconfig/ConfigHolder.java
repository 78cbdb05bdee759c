// Small replacement for AutoConfig's ConfigHolder: the one live config instance and its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
	private final ConfigSerializer<T> serializer;
	private T config;

	ConfigHolder(ConfigSerializer<T> serializer) {
		this.serializer = serializer;
	}

	public T getConfig() {
		return config;
	}

	/** Reads the file back (defaults when there is none or it cannot be read); true when it was read. */
	public boolean load() {
		try {
			config = serializer.deserialize();
			return true;
		} catch (ConfigSerializer.SerializationException e) {
			config = serializer.createDefault();
			return false;
		}
	}

	public void save() {
		try {
			serializer.serialize(config);
		} catch (ConfigSerializer.SerializationException e) {
			// A failed write throws here, while AutoConfig logs it and goes on.
			throw new IllegalStateException("Failed to save config", e);
		}
	}
}
