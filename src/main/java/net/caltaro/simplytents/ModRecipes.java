/*
 * Registers the two tent recipe serializers in class_7923.field_41189 under simplytents
 * identifiers and keeps the returned objects in static fields.
 */
package net.caltaro.simplytents;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.caltaro.simplytents.tent.recipe.TentCustomizationRecipe;
import net.caltaro.simplytents.tent.recipe.TentSmithingTrimRecipe;

public class ModRecipes {

    /**
     * Both fields stay null until register runs and are assigned only there, so reading them
     * earlier yields null.
     */
    public static class_1865<TentCustomizationRecipe> TENT_CUSTOMIZATION;
    public static class_1865<TentSmithingTrimRecipe> TENT_SMITHING_TRIM;

    public static void register() {
        // TentCustomizationRecipe::new is handed to class_1866 as a constructor reference, whereas
        // the smithing recipe supplies its own nested Serializer.
        TENT_CUSTOMIZATION = class_2378.method_10230(
                class_7923.field_41189,
                class_2960.method_60655(SimplyTents.MOD_ID, "tent_customization"),
                new class_1866<>(TentCustomizationRecipe::new)
        );

        // Registry.register returns the same type you pass in.
        // Since we pass a RecipeSerializer<TentSmithingTrimRecipe> directly,
        // we assign it directly.
        TENT_SMITHING_TRIM = class_2378.method_10230(
                class_7923.field_41189,
                class_2960.method_60655(SimplyTents.MOD_ID, "tent_smithing_trim"),
                new TentSmithingTrimRecipe.Serializer()
        );
    }
}
