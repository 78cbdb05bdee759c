// Stand-in for Minecraft's BlockEntityType: a registered type; its blocks make their block entities themselves.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
