// Stand-in for Minecraft's EntityType (class_1299): a named kind of entity.
package net.minecraft;

/**
 * Holds only a name, with no factory or dimensions as in Minecraft.
 */
public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1646> VILLAGER = new class_1299<>("villager");
    public static final class_1299<class_1542> ITEM = new class_1299<>("item");
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player");
    private final String name;

    private class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
