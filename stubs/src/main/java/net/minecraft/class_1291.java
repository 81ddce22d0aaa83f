// Stand-in for Minecraft's StatusEffect (class_1291): an effect's name, category and instant flag.
package net.minecraft;

public class class_1291 {
    private final String translationKey;
    private final class_4081 category;
    private final boolean instant;

    public class_1291(String translationKey, class_4081 category, boolean instant) {
        this.translationKey = translationKey;
        this.category = category;
        this.instant = instant;
    }

    public class_2561 method_5560() {
        return class_2561.method_43471(translationKey);
    }

    public class_4081 method_18792() {
        return category;
    }

    public boolean method_5561() {
        return instant;
    }

    /**
     * The body is empty in this stub, while Minecraft's StatusEffect applies the effect to the
     * target here.
     */
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
