// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main, 4 armor and 1 off-hand stacks, in that slot order.
package net.minecraft;

public class class_1661 implements class_1263 {
    public class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    public class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;
    /** Selected hotbar slot, 0 to 8. */
    public int selected;

    public class_1661(class_1657 player) {
        field_7546 = player;
    }

    /** Makes this inventory use the other's lists, as the client player shows the server player's. */
    public void shareWith(class_1661 other) {
        field_7547 = other.field_7547;
        armor = other.armor;
        field_7544 = other.field_7544;
    }

    public class_1799 getMainHandStack() {
        return field_7547.get(selected);
    }

    private class_2371<class_1799> listFor(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? armor : field_7544;
    }

    private static int indexFor(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public int method_5439() {
        return 41;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return listFor(slot).get(indexFor(slot));
    }

    @Override
    public class_1799 method_5441(int slot) {
        return listFor(slot).set(indexFor(slot), class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        listFor(slot).set(indexFor(slot), stack);
    }

    @Override
    public void method_5431() {
    }

    /** Merges into matching main stacks, then fills empty main slots; true if anything went in. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 held = field_7547.get(i);
                boolean fits = pass == 0 ? !held.method_7960() && class_1799.method_31577(held, stack) : held.method_7960();
                int moved = Math.min(stack.method_7947(), stack.method_7914() - held.method_7947());
                if (fits && moved > 0) {
                    if (held.method_7960()) {
                        field_7547.set(i, stack.method_46651(moved));
                    } else {
                        held.method_7933(moved);
                    }
                    stack.method_7934(moved);
                }
            }
        }
        return stack.method_7947() < before;
    }

    /** Inserts what fits and drops the rest as an item entity at the player. */
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) {
            class_1937 world = field_7546.method_37908();
            world.method_8649(new class_1542(world, field_7546.getX(), field_7546.getY(), field_7546.getZ(), stack.method_7972()));
            stack.method_7934(stack.method_7947());
        }
    }
}
