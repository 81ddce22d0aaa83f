// Stand-in for Minecraft's DrawContext (class_332): records every draw call in a list instead of drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_332 {
    /** One recorded call; what is a texture id, a text string, an item stack or a sprite. */
    public record Draw(String kind, Object what, int x, int y, int w, int h, float u, float v, int color, Matrix4f pose) {
    }

    public final List<Draw> draws = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    private void add(String kind, Object what, int x, int y, int w, int h, float u, float v, int color) {
        draws.add(new Draw(kind, what, x, y, w, h, u, v, color, new Matrix4f(matrices.top())));
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        add("texture", texture, x, y, width, height, u, v, 0);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        add("texture", texture, x, y, width, height, u, v, 0);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        add("texture", texture, x, y, width, height, u, v, 0);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", null, x1, y1, x2 - x1, y2 - y1, 0, 0, color);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        // Only colorStart is recorded and colorEnd is dropped, though Minecraft blends the fill
        // from one to the other.
        add("gradient", null, x1, y1, x2 - x1, y2 - y1, 0, 0, colorStart);
    }

    public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
        add("sprite", sprite, x, y, width, height, 0, 0, 0);
    }

    /**
     * The shadow flag is ignored and not recorded, while Minecraft draws the shadow when it is
     * set.
     */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        int width = textRenderer.method_1727(text);
        add("text", text, x, y, width, textRenderer.field_2000, 0, 0, color);
        return x + width;
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_51433(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color, true);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.getString(), centerX, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            add("item", stack, x, y, 16, 16, 0, 0, 0);
        }
    }

    /**
     * Only the count text is recorded; Minecraft's version also draws the durability bar and
     * cooldown overlay, which this skips.
     */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (!stack.method_7960() && stack.method_7947() != 1) {
            String count = String.valueOf(stack.method_7947());
            method_51433(textRenderer, count, x + 17 - textRenderer.method_1727(count), y + 9, 0xFFFFFF, true);
        }
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        add("tooltip", text.getString(), x, y, textRenderer.method_27525(text), textRenderer.field_2000, 0, 0, 0);
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        add("tooltip", stack, x, y, 0, 0, 0, 0, 0);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        add("scissor", null, x1, y1, x2 - x1, y2 - y1, 0, 0, 0);
    }

    public void method_44380() {
        add("scissorEnd", null, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Recorded as a draw instead of setting the shader colour, so it never tints later draws as
     * Minecraft's does.
     */
    public void method_51422(float red, float green, float blue, float alpha) {
        int color = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
        add("shaderColor", null, 0, 0, 0, 0, 0, 0, color);
    }
}
