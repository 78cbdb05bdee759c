/*
 * Stores, per player UUID, a respawn point made of a block position, a dimension key and an angle,
 * as saved data kept with the server's main world. getServerState returns the one stored instance
 * or creates an empty one. load rebuilds the map from an NBT list named OldSpawns, and method_75
 * writes the map back in the same key layout, so the two must change together. Callers edit
 * previousSpawns directly, and the game writes saved data only when it is flagged dirty.
 */
package net.caltaro.simplytents.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class TentSpawnData extends class_18 {

    // A simple holder for all the info we need to put them back exactly
    public static class OldSpawn {
        public final class_2338 pos;
        public final class_5321<class_1937> dimension;
        public final float angle;

        public OldSpawn(class_2338 pos, class_5321<class_1937> dimension, float angle) {
            this.pos = pos;
            this.dimension = dimension;
            this.angle = angle;
        }
    }

    // Maps the Player's Unique ID to their previous respawn information
    public final Map<UUID, OldSpawn> previousSpawns = new HashMap<>();

    // Creates empty data for the saved-data factory
    public static TentSpawnData create() {
        return new TentSpawnData();
    }

    public static TentSpawnData load(class_2487 tag, class_7225.class_7874 registryLookup) {
        TentSpawnData data = new TentSpawnData();
        // Type 10 selects compound entries. A missing OldSpawns key gives an empty list, so a new
        // world loads an empty map.
        class_2499 list = tag.method_10554("OldSpawns", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            UUID uuid = entry.method_25926("PlayerUUID");
            class_2338 pos = new class_2338(entry.method_10550("X"), entry.method_10550("Y"), entry.method_10550("Z"));
            // The stored identifier string, such as "minecraft:overworld", is wrapped back into a
            // world registry key.
            class_5321<class_1937> dim = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(entry.method_10558("Dim")));
            float angle = entry.method_10583("Angle");

            // If a UUID appears twice in the list, the later entry replaces the earlier one.
            data.previousSpawns.put(uuid, new OldSpawn(pos, dim, angle));
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 registryLookup) {
        class_2499 list = new class_2499();
        for (Map.Entry<UUID, OldSpawn> entry : previousSpawns.entrySet()) {
            class_2487 nbt = new class_2487();
            nbt.method_25927("PlayerUUID", entry.getKey());
            nbt.method_10569("X", entry.getValue().pos.method_10263());
            nbt.method_10569("Y", entry.getValue().pos.method_10264());
            nbt.method_10569("Z", entry.getValue().pos.method_10260());
            nbt.method_10582("Dim", entry.getValue().dimension.method_29177().toString());
            nbt.method_10548("Angle", entry.getValue().angle);
            list.add(nbt);
        }
        // Replaces any existing OldSpawns value in the tag with the full current map.
        tag.method_10566("OldSpawns", list);
        return tag;
    }

    // Loads or creates the data stored with the overworld
    public static TentSpawnData getServerState(MinecraftServer server) {
        // Null is passed as the data-fix type, so no data fixing runs when the stored tag is
        // loaded.
        return server.method_30002().method_17983().method_17924(
                new class_18.class_8645<>(TentSpawnData::create, TentSpawnData::load, null),
                "simplytents_spawndata"
        );
    }
}
