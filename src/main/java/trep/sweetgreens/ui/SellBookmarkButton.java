/*
 * An 18x18 clickable widget with empty message text that draws one of two textures depending on
 * hover and runs a caller-supplied Runnable when pressed.
 */
package trep.sweetgreens.ui;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;

public class SellBookmarkButton extends class_4264 {

    private static final class_2960 TEXTURE       = class_2960.method_60655("sweet-greens", "textures/ui/sell_bookmark.png");
    private static final class_2960 TEXTURE_HOVER = class_2960.method_60655("sweet-greens", "textures/ui/sell_bookmark_hover.png");

    private static final int SIZE = 18;

    private final Runnable onPress;

    public SellBookmarkButton(int x, int y, Runnable onPress) {
        super(x, y, SIZE, SIZE, class_2561.method_43473());
        this.onPress = onPress;
    }

    @Override
    public void method_25306() {
        // All press handling is delegated to the Runnable given at construction.
        onPress.run();
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        class_2960 tex = method_49606() ? TEXTURE_HOVER : TEXTURE;
        // The texture size is given as SIZE by SIZE, so the whole image maps onto the 18x18 button
        // from its top-left corner.
        guiGraphics.method_25293(tex, this.method_46426(), this.method_46427(), SIZE, SIZE, 0.0F, 0.0F, SIZE, SIZE, SIZE, SIZE);
    }

    @Override
    protected void method_47399(class_6382 output) {
        this.method_37021(output);
    }
}
