/*
 * Draws a panel beside the crosshair for the block the player is looking at: a title with the
 * plant name and growth percent, then light, water and heat bars stacked under it. The bar values
 * come from the yield attributes registered for the tracked block, read at the tracked block's
 * position. getTrackedCropState picks that block: the looked-at block if it is a class_2302, else
 * the block below it if that one is. render and both title helpers each call it again with the
 * same state and position. Nothing is drawn without a player and world, a block hit, and
 * registered yield attributes.
 */
package trep.sweetgreens.ui;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;

import trep.sweetgreens.attributes.ModPlantAttributes;
import trep.sweetgreens.attributes.yield.PlantYield;

public class PlantIndicatorOverlay {

    private static final int CROSSHAIR_OFFSET_X = 16;
    private static final int CROSSHAIR_OFFSET_Y = -22;
    private static final int TITLE_OFFSET_Y = 12;
    private static final int TITLE_PADDING_X = 4;
    private static final int TITLE_PADDING_Y = 2;
    private static final int TITLE_BG_COLOR = 0xA0000000;
    private static final int TITLE_TEXT_COLOR = 0xFFFFFF;

    public static void render(class_332 guiGraphics, float tickDelta) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        class_239 hit = mc.field_1765;
        // Only a block hit carries a position, and the class_3965 cast below relies on this check.
        if (hit == null || hit.method_17783() != class_239.class_240.field_1332) return;

        class_2338 pos = ((class_3965) hit).method_17777();
        class_1937 level = mc.field_1687;
        class_2680 state = level.method_8320(pos);
        class_2680 cropState = getTrackedCropState(state, level, pos);
        class_2248 block = cropState.method_26204();
        // getTrackedCropState returns the looked-at state object itself unless it switched to the
        // block below, so this reference check tells which position to read from.
        class_2338 cropPos = cropState == state ? pos : pos.method_10074();

        PlantYield yield = ModPlantAttributes.getYield(block);
        // A bud reads the crop below it, measured at the crop's position as the harvest scores it.
        // Blocks without registered yield attributes get no overlay.
        if (yield == null) return;

        // The bars treat these as 0.0–1.0 fill amounts, rounded to the nearest of ten cells.
        float light = yield.getLight().getEnvironmentalLight(level, cropPos);
        float water = yield.getWater().getEnvironmentalWater(level, cropPos);
        float heat = yield.getHeat().getEnvironmentalHeat(level, cropPos);

        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();
        // The panel starts 16 px right of and 22 px above the screen centre; on a 427x240 screen
        // baseX = 213 + 16 = 229 and baseY = 120 - 22 = 98.
        int baseX = screenW / 2 + CROSSHAIR_OFFSET_X;
        int baseY = screenH / 2 + CROSSHAIR_OFFSET_Y;

        // ── Plant title above bar 1 ──────────────────────────────────────────
        renderPlantTitle(guiGraphics, mc, state, level, pos, baseX, baseY);

        // ── 3 environment bars stacked below the title ──────────────────────
        int rowStep = PlantBarRenderer.getRowStep();
        // Rows are FRAME_H + BAR_SPACING = 15 px apart, so the heat bar starts 30 px below the
        // light bar.
        PlantBarRenderer.renderLightBar(guiGraphics, baseX, baseY,             light);
        PlantBarRenderer.renderWaterBar(guiGraphics, baseX, baseY + rowStep,   water);
        PlantBarRenderer.renderHeatBar (guiGraphics, baseX, baseY + rowStep * 2, heat);
    }

    // ── Title ─────────────────────────────────────────────────────────────────

    private static void renderPlantTitle(class_332 guiGraphics, class_310 mc,
            class_2680 state, class_1937 level, class_2338 pos, int barX, int barY) {

        String cropName = getPlantName(state, level, pos);
        int growthPercent = getGrowthPercent(state, level, pos);
        class_2561 title = class_2561.method_43470(cropName + " (" + growthPercent + "%)");
        int titleWidth = mc.field_1772.method_27525(title);

        // Centres the title over the 99 px frame; a wider title gives a negative offset and
        // overhangs both sides about equally.
        int titleX = barX + (PlantBarRenderer.FRAME_W - titleWidth) / 2;
        int titleY = barY - TITLE_OFFSET_Y;

        // The backdrop reaches 4 px past the text on the left and right and 2 px above and below,
        // using the font line height as the text height.
        guiGraphics.method_25294(
            titleX - TITLE_PADDING_X, titleY - TITLE_PADDING_Y,
            titleX + titleWidth + TITLE_PADDING_X, titleY + mc.field_1772.field_2000 + TITLE_PADDING_Y,
            TITLE_BG_COLOR
        );
        guiGraphics.method_51439(mc.field_1772, title, titleX, titleY, TITLE_TEXT_COLOR, true);
    }

    private static String getPlantName(class_2680 state, class_1937 level, class_2338 pos) {
        class_2680 cropState = getTrackedCropState(state, level, pos);
        // The name comes from the tracked block, so a bud on a crop shows the crop's name.
        return cropState.method_26204().method_9518().getString();
    }

    private static int getGrowthPercent(class_2680 state, class_1937 level, class_2338 pos) {
        class_2680 cropState = getTrackedCropState(state, level, pos);
        if (cropState.method_26204() instanceof class_2302 cropBlock) {
            // Percent is age * 100 / maxAge rounded, so age 3 of 7 gives 42.86 and shows 43%; a
            // max age of zero or less reports 100 instead of dividing by zero.
            int maxAge = cropBlock.method_9827();
            if (maxAge <= 0) return 100;
            return Math.round(cropBlock.method_9829(cropState) * 100.0F / maxAge);
        }

        // Blocks that are not class_2302 have no age to read and always show 100%.
        return 100;
    }

    /**
     * Prefers the looked-at state, then the state directly below; if neither is a class_2302 the
     * looked-at state is returned unchanged.
     */
    private static class_2680 getTrackedCropState(class_2680 state, class_1937 level, class_2338 pos) {
        if (state.method_26204() instanceof class_2302) {
            return state;
        }

        class_2680 belowState = level.method_8320(pos.method_10074());
        if (belowState.method_26204() instanceof class_2302) {
            return belowState;
        }

        return state;
    }
}
