// Stand-in for Minecraft's VillagerData (class_3850): a villager's profession.
package net.minecraft;

public final class class_3850 {
    private final class_3852 profession;

    public class_3850(class_3852 profession) {
        this.profession = profession;
    }

    public class_3852 method_16924() {
        return profession;
    }
}
