// Stand-in for Minecraft's Screen (class_437): a titled GUI with drawable children and mouse input passed to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    public final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    public final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public static boolean method_25442() {
        return class_310.method_1551().shiftDown;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_364 child : children) {
            ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
        }
    }

    /**
     * Stops at the first child that takes the click but sets no focus or dragging, which
     * Minecraft's screen does.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(child -> child.method_25406(mouseX, mouseY, button));
    }

    /**
     * Any child may take the drag; Minecraft sends drags only to the focused element while
     * dragging.
     */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return children.stream().anyMatch(child -> child.method_25403(mouseX, mouseY, button, deltaX, deltaY));
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return children.stream().anyMatch(child -> child.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount));
    }
}
