// Stand-in for Minecraft's VillagerProfession (class_3852): a named profession; NONE and one real one.
package net.minecraft;

public final class class_3852 {
    public static final class_3852 field_17051 = new class_3852("none");
    public static final class_3852 FARMER = new class_3852("farmer");
    private final String name;

    private class_3852(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
