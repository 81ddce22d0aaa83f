// Stand-in for Minecraft's Recipe (class_1860): matching an input, crafting the result and leaving remainders.
package net.minecraft;

public interface class_1860<I extends class_9695> {
    boolean method_8115(I input, class_1937 world);

    class_1799 method_8116(I input, class_7225.class_7874 lookup);

    boolean method_8113(int width, int height);

    class_1799 method_8110(class_7225.class_7874 lookup);

    default class_2371<class_1856> method_8117() {
        return class_2371.method_10211();
    }

    class_1865<?> method_8119();

    class_3956<?> method_17716();

    // Items with a recipe remainder leave a fresh stack of it in their slot.
    default class_2371<class_1799> method_8111(I input) {
        class_2371<class_1799> remainders = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        for (int i = 0; i < remainders.size(); i++) {
            class_1792 item = input.method_59984(i).method_7909();
            if (item.method_7857()) {
                remainders.set(i, new class_1799(item.method_7858()));
            }
        }
        return remainders;
    }
}
