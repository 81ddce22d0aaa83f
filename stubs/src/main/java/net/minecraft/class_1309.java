// Stand-in for Minecraft's LivingEntity (class_1309): status effects, hands, swings and the held-use state.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    public final List<class_1268> swungHands = new ArrayList<>();
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeStack = class_1799.field_8037;
    private int useTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected double eyeHeight() {
        // Every living entity gets a fixed eye height of 1.62 here, where Minecraft takes it per
        // entity type and pose.
        return 1.62;
    }

    /** Drives a held use: the item's method_7852 each tick, then method_7861 when the use time runs out. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (activeStack.method_7960()) {
            return;
        }
        activeStack.method_7909().method_7852(method_37908(), this, activeStack, useTimeLeft);
        if (--useTimeLeft <= 0) {
            class_1799 used = activeStack;
            clearActiveItem();
            used.method_7909().method_7861(used, method_37908(), this);
        }
    }

    /** Instant effects apply at once; others are kept, replacing one of the same type. */
    public boolean method_6092(class_1293 effect) {
        class_1291 type = effect.method_5579().comp_349();
        if (type.method_5561()) {
            type.method_5564(null, null, this, effect.method_5578(), 1.0);
        } else {
            effects.put(effect.method_5579(), effect);
        }
        return true;
    }

    public Map<class_6880<class_1291>, class_1293> getStatusEffects() {
        return effects;
    }

    /**
     * Always the empty stack here, whatever the hand, where Minecraft's LivingEntity returns the
     * stack equipped in that hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND;
    }

    /**
     * Only records the hand in swungHands, with no animation or packets as in Minecraft.
     */
    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        swungHands.add(hand);
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void setCurrentHand(class_1268 hand) {
        activeHand = hand;
        activeStack = method_5998(hand);
        useTimeLeft = activeStack.method_7909().method_7881(activeStack, this);
    }

    public void clearActiveItem() {
        activeStack = class_1799.field_8037;
        useTimeLeft = 0;
    }
}
