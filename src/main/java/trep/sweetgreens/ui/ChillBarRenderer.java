/*
 * Draws a 99x14 frame from one texture, then ten 8x10 cells across it, with filled cells first,
 * for a chill value clamped to 0..10. Cell i sits at x + 17 + 8i. Chill 4 fills cells 0 to 3 and
 * leaves six empty, chill 15 fills all ten, and a negative value fills none.
 */
package trep.sweetgreens.ui;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public final class ChillBarRenderer {
    static final class_2960 TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/chill_indicator.png");
    static final int TEX_WIDTH = 128;
    static final int TEX_HEIGHT = 32;
    static final int FRAME_W = 99;
    static final int FRAME_H = 14;

    private static final int FRAME_U = 9;
    private static final int FRAME_V = 17;
    private static final int CELL_W = 8;
    private static final int CELL_H = 10;
    private static final int CELLS_START_X = 17;
    private static final int CELLS_START_Y = 2;
    private static final int CELL_STRIDE = 8;
    private static final int CELL_COUNT = 10;
    private static final int FILLED_U = 26;
    private static final int FILLED_V = 3;
    private static final int EMPTY_U = 34;
    private static final int EMPTY_V = 3;

    private ChillBarRenderer() {
    }

    public static void render(class_332 context, int x, int y, int chill) {
        context.method_25293(TEXTURE, x, y, FRAME_W, FRAME_H, FRAME_U, FRAME_V, FRAME_W, FRAME_H, TEX_WIDTH, TEX_HEIGHT);
        // Clamping keeps out-of-range values from indexing past the ten cells or going negative.
        int filledCount = Math.max(0, Math.min(CELL_COUNT, chill));
        for (int i = 0; i < CELL_COUNT; i++) {
            int cellX = x + CELLS_START_X + (i * CELL_STRIDE);
            int cellY = y + CELLS_START_Y;
            int u = i < filledCount ? FILLED_U : EMPTY_U;
            int v = i < filledCount ? FILLED_V : EMPTY_V;
            context.method_25293(TEXTURE, cellX, cellY, CELL_W, CELL_H, u, v, CELL_W, CELL_H, TEX_WIDTH, TEX_HEIGHT);
        }
    }
}
