/*
 * Maps a wood id to an RGB tint by substring checks in a fixed order; the first match wins, and
 * 0xC29D62 is returned when no listed wood name appears.
 */
package net.caltaro.simplytents.client;

public class ClientSetup {

    public static int getWoodHex(String id) {
        if (id.contains("spruce"))
            return 0x6D5030;
        if (id.contains("birch"))
            return 0xD6CC9E;
        if (id.contains("jungle"))
            return 0xB88764;
        if (id.contains("acacia"))
            return 0xAD6238;
        if (id.contains("dark_oak"))
            return 0x49311A;
        if (id.contains("mangrove"))
            return 0x7C3C34;
        if (id.contains("cherry"))
            return 0xE8B1AA;
        return 0xC29D62;
    }
}
