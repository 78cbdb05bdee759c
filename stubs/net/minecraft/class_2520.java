// Stand-in for Minecraft's NbtElement: a tag with a type id (1 byte, 3 int, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array).
package net.minecraft;

public interface class_2520 {
	/** getType */
	byte method_10711();

	/** copy */
	class_2520 method_10707();
}
