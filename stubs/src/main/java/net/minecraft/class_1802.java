// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod and the host use, registered as minecraft:<name>.
package net.minecraft;

/**
 * Every item here is a plain class_1792, while Minecraft gives bone meal, seeds, carrots,
 * potatoes, shears and flint and steel their own item types with their own use behaviour; vanilla
 * items not listed are not registered.
 */
public final class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792.class_1793());
    public static final class_1792 field_8279 = register("apple", new class_1792.class_1793());
    public static final class_1792 field_8648 = register("bamboo", new class_1792.class_1793());
    public static final class_1792 field_8309 = register("beetroot_seeds", new class_1792.class_1793());
    public static final class_1792 BONE_MEAL = register("bone_meal", new class_1792.class_1793());
    public static final class_1792 field_8179 = register("carrot", new class_1792.class_1793());
    public static final class_1792 EMERALD = register("emerald", new class_1792.class_1793());
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792.class_1793().method_7895(64));
    public static final class_1792 GLASS_BOTTLE = register("glass_bottle", new class_1792.class_1793());
    public static final class_1792 IRON_INGOT = register("iron_ingot", new class_1792.class_1793());
    public static final class_1792 field_8407 = register("paper", new class_1792.class_1793());
    public static final class_1792 PISTON = register("piston", new class_1792.class_1793());
    public static final class_1792 field_8567 = register("potato", new class_1792.class_1793());
    public static final class_1792 field_46249 = register("pumpkin_seeds", new class_1792.class_1793());
    public static final class_1792 field_8158 = register("seagrass", new class_1792.class_1793());
    public static final class_1792 field_8868 = register("shears", new class_1792.class_1793().method_7895(238));
    public static final class_1792 field_8861 = register("wheat", new class_1792.class_1793());
    public static final class_1792 field_8317 = register("wheat_seeds", new class_1792.class_1793());

    private static class_1792 register(String name, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), new class_1792(settings));
    }
}
