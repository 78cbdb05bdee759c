// Stand-in for Minecraft's RegistryByteBuf (no networking here: a plain type).
package net.minecraft;

public class class_9129 {
}
