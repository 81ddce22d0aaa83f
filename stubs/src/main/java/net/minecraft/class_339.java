// Stand-in for Minecraft's ClickableWidget (class_339): a rectangle with a message, drawn when visible.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_8021 {
    /**
     * Position is fixed at construction; Minecraft's widget can be moved with setX and setY.
     */
    private final int x;
    private final int y;
    protected final int width;
    protected final int height;
    private final class_2561 message;
    public boolean field_22764 = true;
    public boolean active = true;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    public boolean method_49606() {
        return hovered;
    }

    protected boolean isMouseOver(double mouseX, double mouseY) {
        return field_22764 && active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            hovered = isMouseOver(mouseX, mouseY);
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    protected void method_37021(class_6382 builder) {
        builder.parts.add(message);
    }

    public class_6382 narrate() {
        class_6382 builder = new class_6382();
        method_47399(builder);
        return builder;
    }
}
