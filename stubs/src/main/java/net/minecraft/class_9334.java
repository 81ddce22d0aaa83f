// Stand-in for Minecraft's DataComponentTypes (class_9334): the component types item stacks carry.
package net.minecraft;

/**
 * These are bare named keys, without the codecs and registry entries of the game's types.
 */
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    public static final class_9331<class_9290> field_49632 = new class_9331<>("lore");
    public static final class_9331<class_9280> field_49637 = new class_9331<>("custom_model_data");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("potion_contents");
    public static final class_9331<class_2561> field_50239 = new class_9331<>("item_name");
    public static final class_9331<Integer> DAMAGE = new class_9331<>("damage");
}
