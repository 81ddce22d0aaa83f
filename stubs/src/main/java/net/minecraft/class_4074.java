// Stand-in for Minecraft's StatusEffectSpriteManager (class_4074): the icon sprite of each status effect.
package net.minecraft;

public class class_4074 {
    public class_1058 method_18663(class_6880<class_1291> effect) {
        String key = effect.comp_349().getTranslationKey();
        return new class_1058(class_2960.method_60656("mob_effect/" + key.substring(key.lastIndexOf('.') + 1)));
    }
}
