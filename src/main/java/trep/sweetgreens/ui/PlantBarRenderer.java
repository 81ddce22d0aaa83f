package trep.sweetgreens.ui;

import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * Renderer for plant environment bars (light, water, heat).
 * Uses the plant_indicator_ui.png sprite sheet (128x96).
 */
public class PlantBarRenderer {

    // ── Sprite sheet ──────────────────────────────────────────────────────────
    static final class_2960 TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/plant_indicator_ui.png");
    /**
     * These must equal the PNG's pixel size, because every U/V below is divided by them to find
     * the sprite; resizing the sheet without updating them shifts every sprite.
     */
    static final int TEX_WIDTH  = 128;
    static final int TEX_HEIGHT = 96;

    // ── Frame layout ──────────────────────────────────────────────────────────
    static final int FRAME_W     = 99;   // frame sprite width
    static final int FRAME_H     = 14;
    static final int CELL_W      = 8;    // cell sprite size
    static final int CELL_H      = 10;
    static final int CELLS_START_X = 17; // cell area left edge within frame
    static final int CELLS_START_Y = 2;  // cell area top edge within frame
    static final int CELL_COUNT  = 10;
    /**
     * Stride equals CELL_W, so cells touch with no gap: 17 + 10 × 8 = 97, which fits inside the
     * 99-pixel frame.
     */
    static final int CELL_STRIDE = 8;
    static final int BAR_SPACING = 1;    // vertical gap between bar rows

    // U coordinate of the frame sprites
    static final int FRAME_U     = 9;

    // ── Light bar sprite coordinates ──────────────────────────────────────────
    static final int LIGHT_FILLED_U  = 26, LIGHT_FILLED_V  = 3;
    /**
     * Each bar owns a band 32 pixels tall. The empty cell sits one CELL_W to the right of the
     * filled one, and the frame row is 14 pixels below the cells (3 → 17). The heat frame ends at
     * 81 + 14 = 95, inside the 96-pixel sheet.
     */
    static final int LIGHT_EMPTY_U   = 34, LIGHT_EMPTY_V   = 3;
    static final int LIGHT_FRAME_V   = 17;

    // ── Water bar sprite coordinates ──────────────────────────────────────────
    static final int WATER_FILLED_U  = 26, WATER_FILLED_V  = 35;
    static final int WATER_EMPTY_U   = 34, WATER_EMPTY_V   = 35;
    static final int WATER_FRAME_V   = 49;

    // ── Heat bar sprite coordinates ───────────────────────────────────────────
    static final int HEAT_FILLED_U   = 26, HEAT_FILLED_V   = 67;
    static final int HEAT_EMPTY_U    = 34, HEAT_EMPTY_V    = 67;
    static final int HEAT_FRAME_V    = 81;

    /**
     * Renders one environment bar (frame + cells).
     *
     * @param ctx       render context
     * @param x         left edge of the frame in screen pixels
     * @param y         top edge of the frame in screen pixels
     * @param level     fill amount 0.0–1.0
     * @param frameV    V coordinate of the matching frame row
     * @param filledU   U of the filled cell sprite
     * @param filledV   V of the filled cell sprite
     * @param emptyU    U of the empty cell sprite
     * @param emptyV    V of the empty cell sprite
     */
    public static void renderBar(class_332 ctx,
            int x, int y,
            float level,
            int frameV,
            int filledU, int filledV,
            int emptyU, int emptyV) {

        // Draw the frame
        ctx.method_25293(TEXTURE,
            x, y,
            FRAME_W, FRAME_H,
            FRAME_U, frameV,
            FRAME_W, FRAME_H,
            TEX_WIDTH, TEX_HEIGHT);

        // For example, 0.45 × 10 = 4.5, which rounds to 5 cells. Levels above 1 still fill at most
        // CELL_COUNT cells, and negative levels fill none.
        int filledCells = Math.round(level * CELL_COUNT);

        for (int i = 0; i < CELL_COUNT; i++) {
            int cx = x + CELLS_START_X + i * CELL_STRIDE;
            int cy = y + CELLS_START_Y;
            // Filled cells come first, so the bar fills from left to right.
            int u = (i < filledCells) ? filledU : emptyU;
            int v = (i < filledCells) ? filledV : emptyV;
            ctx.method_25293(TEXTURE,
                cx, cy,
                CELL_W, CELL_H,
                u, v,
                CELL_W, CELL_H,
                TEX_WIDTH, TEX_HEIGHT);
        }
    }

    // ── Convenience wrappers ──────────────────────────────────────────────────

    public static void renderLightBar(class_332 ctx, int x, int y, float level) {
        renderBar(ctx, x, y, level, LIGHT_FRAME_V, LIGHT_FILLED_U, LIGHT_FILLED_V, LIGHT_EMPTY_U, LIGHT_EMPTY_V);
    }

    public static void renderWaterBar(class_332 ctx, int x, int y, float level) {
        renderBar(ctx, x, y, level, WATER_FRAME_V, WATER_FILLED_U, WATER_FILLED_V, WATER_EMPTY_U, WATER_EMPTY_V);
    }

    public static void renderHeatBar(class_332 ctx, int x, int y, float level) {
        renderBar(ctx, x, y, level, HEAT_FRAME_V, HEAT_FILLED_U, HEAT_FILLED_V, HEAT_EMPTY_U, HEAT_EMPTY_V);
    }

    /** Vertical pixel step between successive bar rows. */
    public static int getRowStep() { return FRAME_H + BAR_SPACING; }
}
