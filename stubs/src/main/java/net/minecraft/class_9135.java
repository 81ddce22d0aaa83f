// Stand-in for Minecraft's PacketCodecs (class_9135): codecs for plain values.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_2540, Integer> field_49675 = class_9139.of(class_2540::writeInt, class_2540::readInt);

    // Writes a value as the JSON text of its codec.
    public static <B extends class_2540, T> class_9139<B, T> json(com.mojang.serialization.Codec<T> codec) {
        return class_9139.of((buf, value) -> buf.writeString(codec.encode(value).toString()),
                buf -> codec.parse(com.google.gson.JsonParser.parseString(buf.readString())));
    }
}
