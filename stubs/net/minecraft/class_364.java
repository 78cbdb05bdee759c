// Stand-in for Minecraft's Element: something a screen holds as a child.
package net.minecraft;

public interface class_364 {
}
