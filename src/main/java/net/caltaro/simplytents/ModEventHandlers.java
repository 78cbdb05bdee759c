/*
 * Keeps one class_2487 per player UUID in a static in-memory map, created empty on first request.
 * It also registers an entity-unload listener that matches players but leaves their entries in
 * place, so the shown code never removes an entry.
 */
package net.caltaro.simplytents;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class ModEventHandlers {

    private static final Map<UUID, class_2487> PLAYER_DATA = new HashMap<>();

    public static class_2487 getPersistentData(class_3222 player) {
        // The first call for a UUID stores a new empty class_2487, and later calls return that
        // same instance, so edits made through it stay in the map.
        return PLAYER_DATA.computeIfAbsent(player.method_5667(), uuid -> new class_2487());
    }

    public static void register() {
        System.out.println("simplytents common setup initialized!");

        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            if (entity instanceof class_3222 player) {
                // Player data stays in memory; nothing is done on unload
            }
        });
    }
}
