// Stand-in for Minecraft's PacketByteBuf (class_2540): a growable byte buffer with a read and a write index.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] data = new byte[32];
    private int writeIndex;
    private int readIndex;

    public class_2540 writeInt(int value) {
        ensure(4);
        for (int shift = 24; shift >= 0; shift -= 8) {
            data[writeIndex++] = (byte) (value >>> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | data[readIndex++] & 0xFF;
        }
        return value;
    }

    public class_2540 writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The byte count goes out as a fixed four-byte int; Minecraft writes a VarInt and rejects
        // strings over its length limit.
        writeInt(bytes.length);
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writeIndex, bytes.length);
        writeIndex += bytes.length;
        return this;
    }

    public String readString() {
        int length = readInt();
        String value = new String(data, readIndex, length, StandardCharsets.UTF_8);
        readIndex += length;
        return value;
    }

    private void ensure(int bytes) {
        if (writeIndex + bytes > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, writeIndex + bytes));
        }
    }
}
