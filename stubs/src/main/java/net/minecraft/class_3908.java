// Stand-in for Minecraft's NamedScreenHandlerFactory (class_3908): builds a menu for a player, with a title.
package net.minecraft;

@FunctionalInterface
public interface class_3908 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);

    default class_2561 getDisplayName() {
        return class_2561.method_43473();
    }
}
