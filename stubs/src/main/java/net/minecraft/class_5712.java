// Stand-in for Minecraft's GameEvent (class_5712): a game event an entity can emit.
package net.minecraft;

public final class class_5712 {
    public static final class_6880<class_5712> field_28735 = class_6880.of(new class_5712());

    private class_5712() {
    }
}
