// Small replacement for Cloth Config's AutoConfig: registers a config class and hands out its holder.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	private AutoConfig() {
	}

	/** Reads the config back (defaults when absent) and writes it; an unreadable file is kept, with defaults live. */
	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
		if (HOLDERS.containsKey(configClass)) throw new RuntimeException("Config '" + configClass + "' already registered");
		Config definition = configClass.getAnnotation(Config.class);
		if (definition == null) throw new RuntimeException("no @Config annotation on " + configClass);
		ConfigSerializer<T> serializer = factory.create(definition, configClass);
		ConfigHolder<T> holder = new ConfigHolder<>(serializer);
		if (holder.load()) holder.save();
		HOLDERS.put(configClass, holder);
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
		if (holder == null) throw new RuntimeException("Config '" + configClass + "' has not been registered");
		return holder;
	}
}
