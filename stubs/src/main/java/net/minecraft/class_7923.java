// Stand-in for Minecraft's Registries (class_7923): the registries the mod registers into.
package net.minecraft;

import standin.SimpleRegistry;

/**
 * Each field is an empty standin SimpleRegistry, without the game's vanilla entries.
 */
public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new SimpleRegistry<>();
    public static final class_7922<class_1792> field_41178 = new SimpleRegistry<>();
    public static final class_2378<class_2591<?>> field_41181 = new SimpleRegistry<>();
    public static final class_2378<class_3917<?>> field_41187 = new SimpleRegistry<>();
    public static final class_2378<class_3956<?>> field_41188 = new SimpleRegistry<>();
    public static final class_2378<class_1865<?>> field_41189 = new SimpleRegistry<>();
    public static final class_2378<class_1761> field_44687 = new SimpleRegistry<>();
}
