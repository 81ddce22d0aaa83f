// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609): input, fuel and output slots, cooking one item at a time.
package net.minecraft;

public class class_2609 extends class_2586 {
    // Slot 0 input, 1 fuel, 2 output.
    public final class_2371<class_1799> items = class_2371.method_10213(3, class_1799.field_8037);

    // Made by the host directly, not placed through a block, so it has no block entity type.
    public class_2609(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    public static boolean method_11192(class_5455 registries, class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        if (recipe == null || slots.get(0).method_7960()) {
            return false;
        }
        class_1799 result = recipe.comp_1933().method_8110(registries);
        class_1799 output = slots.get(2);
        if (result.method_7960() || output.method_7960()) {
            return !result.method_7960();
        }
        return class_1799.method_31577(output, result)
                && output.method_7947() + result.method_7947() <= Math.min(count, output.method_7914());
    }

    public static boolean method_11203(class_5455 registries, class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        if (!method_11192(registries, recipe, slots, count)) {
            return false;
        }
        class_1799 input = slots.get(0);
        class_1799 result = recipe.comp_1933().method_8110(registries);
        class_1799 output = slots.get(2);
        if (output.method_7960()) {
            slots.set(2, result.method_7972());
        } else {
            output.method_7933(result.method_7947());
        }
        input.method_7934(1);
        return true;
    }

    // Cooks the input once when a smelting recipe takes it and the output slot has room.
    public boolean cook(class_1937 world) {
        class_8786<class_1874> recipe = world.method_8433()
                .method_8132(class_3956.SMELTING, new class_9696(items.get(0)), world).orElse(null);
        return method_11192(world.method_30349(), recipe, items, 64) && method_11203(world.method_30349(), recipe, items, 64);
    }
}
