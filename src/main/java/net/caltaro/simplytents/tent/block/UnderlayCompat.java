package net.caltaro.simplytents.tent.block;

import java.lang.reflect.Method;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Soft-dependency shim for Underlay.
 *
 * <p>This class resolves the Underlay API by reflection so that SimplyTents does
 * <em>not</em> hard-depend on Underlay. With Underlay absent, {@link #LOADED} is
 * {@code false} and every method is a no-op.
 */
public final class UnderlayCompat {

    /**
     * True only when all three methods were found. A partially matching API is treated as absent.
     */
    private static final boolean LOADED;

    private static Method GET_OVERLAY;
    private static Method REMOVE_OVERLAY;
    private static Method ADD_OVERLAY_FROM_STRUCTURE;

    static {
        Method get = null, remove = null, add = null;
        try {
            Class<?> manager = Class.forName("com.dooji.underlay.UnderlayManager");
            // Methods are matched by name and parameter count only. If two overloads share a
            // count, the last one getMethods returns wins.
            for (Method m : manager.getMethods()) {
                switch (m.getName()) {
                    case "getOverlay" -> { if (m.getParameterCount() == 2) get = m; }
                    case "removeOverlay" -> { if (m.getParameterCount() == 2) remove = m; }
                    case "addOverlayFromStructure" -> { if (m.getParameterCount() == 3) add = m; }
                    default -> { }
                }
            }
        } catch (Throwable ignored) {
            // Underlay not installed (ClassNotFoundException) or API unavailable.
        }
        GET_OVERLAY = get;
        REMOVE_OVERLAY = remove;
        ADD_OVERLAY_FROM_STRUCTURE = add;
        LOADED = get != null && remove != null && add != null;
    }

    private UnderlayCompat() { }

    public static boolean isLoaded() {
        return LOADED;
    }

    /**
     * Returns the overlay state Underlay holds at {@code pos}, or {@code null} if there is none
     * or Underlay is absent. Mirrors {@code UnderlayManager.getOverlay(...)}.
     */
    public static class_2680 getOverlay(class_1937 level, class_2338 pos) {
        if (!LOADED) return null;
        try {
            // The receiver is null, so these methods are invoked as static methods.
            Object result = GET_OVERLAY.invoke(null, level, pos);
            // A null result or any result that is not a state becomes null.
            return result instanceof class_2680 state ? state : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /** Removes Underlay's overlay at {@code pos}. */
    public static void removeOverlay(class_1937 level, class_2338 pos) {
        if (!LOADED) return;
        try {
            REMOVE_OVERLAY.invoke(null, level, pos);
        } catch (Throwable ignored) {
            // Best effort.
        }
    }

    /** Re-applies a saved overlay state at {@code pos} on the server. */
    public static void restoreOverlay(class_1937 level, class_2338 pos, class_2680 overlay) {
        // Does nothing for a null overlay or a non-server level. Restoring only happens on the
        // server.
        if (!LOADED || overlay == null || !(level instanceof class_3218 serverLevel)) return;
        try {
            ADD_OVERLAY_FROM_STRUCTURE.invoke(null, serverLevel, pos, overlay);
        } catch (Throwable ignored) {
            // Best effort.
        }
    }
}
