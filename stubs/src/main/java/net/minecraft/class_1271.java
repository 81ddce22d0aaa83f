// Stand-in for Minecraft's TypedActionResult (class_1271): an action result.
package net.minecraft;

public class class_1271<T> {
    private final class_1269 result;

    /**
     * Drops the value; Minecraft's TypedActionResult keeps it.
     */
    public class_1271(class_1269 result, T value) {
        this.result = result;
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.FAIL, value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466, value);
    }

    public class_1269 getResult() {
        return result;
    }
}
