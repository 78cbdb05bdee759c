// Stand-in for Minecraft's NbtIo: compounds to and from files in the binary NBT layout (gzip-compressed).
package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class class_2507 {
	private class_2507() {
	}

	/**
	 * These gzip the stream, while the game's write and read use none; the game gzips only in
	 * writeCompressed and readCompressed.
	 */
	public static void write(class_2487 nbt, Path file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
			// The root goes out bare, without the type byte and empty name the game writes first,
			// so the files differ from the game's.
			writeElement(nbt, out);
		}
	}

	public static class_2487 read(Path file) throws IOException {
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
			return (class_2487) readElement((byte) 10, in);
		}
	}

	private static void writeElement(class_2520 element, DataOutputStream out) throws IOException {
		switch (element.method_10711()) {
			case 1 -> out.writeByte(((class_2514) element).method_10702().byteValue());
			case 3 -> out.writeInt(((class_2514) element).method_10702().intValue());
			case 5 -> out.writeFloat(((class_2514) element).method_10702().floatValue());
			case 6 -> out.writeDouble(((class_2514) element).method_10702().doubleValue());
			case 8 -> out.writeUTF(((class_2519) element).method_10714());
			case 9 -> {
				class_2499 list = (class_2499) element;
				out.writeByte(list.isEmpty() ? 0 : list.get(0).method_10711());
				out.writeInt(list.size());
				for (class_2520 e : list) {
					writeElement(e, out);
				}
			}
			case 10 -> {
				class_2487 compound = (class_2487) element;
				for (String key : compound.method_10541()) {
					class_2520 e = compound.method_10580(key);
					out.writeByte(e.method_10711());
					out.writeUTF(key);
					writeElement(e, out);
				}
				out.writeByte(0);
			}
			case 11 -> {
				int[] values = ((class_2495) element).method_10588();
				out.writeInt(values.length);
				for (int v : values) {
					out.writeInt(v);
				}
			}
			// Shorts, longs and byte and long arrays fail here, though the game supports them.
			default -> throw new IOException("Unsupported NBT type " + element.method_10711());
		}
	}

	private static class_2520 readElement(byte type, DataInputStream in) throws IOException {
		switch (type) {
			case 1:
				return class_2481.method_23233(in.readByte());
			case 3:
				return class_2497.method_23247(in.readInt());
			case 5:
				return class_2494.method_23244(in.readFloat());
			case 6:
				return class_2489.method_23241(in.readDouble());
			case 8:
				return class_2519.method_23256(in.readUTF());
			case 9: {
				byte elementType = in.readByte();
				class_2499 list = new class_2499();
				for (int i = in.readInt(); i > 0; i--) {
					list.add(readElement(elementType, in));
				}
				return list;
			}
			case 10: {
				class_2487 compound = new class_2487();
				for (byte t = in.readByte(); t != 0; t = in.readByte()) {
					String key = in.readUTF();
					compound.method_10566(key, readElement(t, in));
				}
				return compound;
			}
			case 11: {
				int[] values = new int[in.readInt()];
				for (int i = 0; i < values.length; i++) {
					values[i] = in.readInt();
				}
				return new class_2495(values);
			}
			default:
				throw new IOException("Unsupported NBT type " + type);
		}
	}
}
