// Stand-in for Minecraft's StatusEffects (class_1294): the vanilla status effects the mod names.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5898 = register("absorption", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5900 = register("dolphins_grace", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5903 = register("hunger", class_4081.field_18272);
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5905 = register("invisibility", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5907 = register("resistance", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5913 = register("jump_boost", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5914 = register("health_boost", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272);
    public static final class_6880<class_1291> field_5917 = register("haste", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5922 = class_6880.of(new class_1291("effect.minecraft.saturation", class_4081.BENEFICIAL, true) {
        @Override
        public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
            if (target instanceof class_1657 player) {
                // Only food rises here, capped at 20 (amplifier 0 at 19 food gives 20);
                // Minecraft's saturation effect also adds saturation through the player's hunger
                // manager.
                player.foodLevel = Math.min(20, player.foodLevel + amplifier + 1);
            }
        }
    });
    public static final class_6880<class_1291> field_5923 = register("water_breathing", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5925 = register("night_vision", class_4081.BENEFICIAL);

    private static class_6880<class_1291> register(String name, class_4081 category) {
        return class_6880.of(new class_1291("effect.minecraft." + name, category, false));
    }
}
