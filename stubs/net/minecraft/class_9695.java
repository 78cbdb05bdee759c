// Stand-in for Minecraft's RecipeInput: the stacks a recipe is asked about.
package net.minecraft;

public interface class_9695 {
}
