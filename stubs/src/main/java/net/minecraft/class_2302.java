// Stand-in for Minecraft's CropBlock (class_2302): a plant on farmland that ages by random ticks and bone meal.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2302 extends class_2261 implements class_2256 {
    private static final class_2758 AGE = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2302> method_53969() {
        return method_54094(class_2302::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(method_9824());
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.FARMLAND);
    }

    protected class_2758 method_9824() {
        return AGE;
    }

    public int method_9827() {
        return method_9824().max;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(method_9824(), age);
    }

    protected class_1935 method_9832() {
        return class_1802.field_8317;
    }

    protected int method_9831(class_1937 world) {
        return 2 + world.field_9229.method_43048(4);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Grows one stage on every random tick here; Minecraft also needs light level 9 or more
        // and then grows only by a chance that depends on its surroundings.
        int age = method_9829(state);
        if (age < method_9827()) {
            world.method_8652(pos, method_9828(age + 1), 2);
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return method_9829(state) < method_9827();
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8652(pos, method_9828(Math.min(method_9829(state) + method_9831(world), method_9827())), 2);
    }
}
