// Stand-in for Minecraft's RecipeType (class_3956): a registered kind of recipe (crafting, smelting, campfire cooking).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_1860<class_9694>> CRAFTING = register("crafting");
    class_3956<class_1874> SMELTING = register("smelting");
    class_3956<class_1874> CAMPFIRE_COOKING = register("campfire_cooking");

    static <T extends class_1860<?>> class_3956<T> register(String id) {
        return class_2378.method_10230(class_7923.field_41188, class_2960.method_60656(id), new class_3956<T>() {
            @Override
            public String toString() {
                return id;
            }
        });
    }
}
