// Stand-in for Minecraft's RegistryEntryLookup: finds a registry's value by id.
package net.minecraft;

import java.util.Optional;

public interface class_7871<T> {
	Optional<T> lookupValue(class_2960 id);
}
