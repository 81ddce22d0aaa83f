/*
 * Shows a two-page journal of seven plant entries with a reputation bar above the pages.
 * refreshEntries rebuilds the entry list whenever the value from ClientReputation changes. It runs
 * from the constructor, from method_25426 and at the start of every method_25394 call, so each
 * entry's lock state follows the current reputation. method_25394 draws the entries at pageOffset
 * and pageOffset + 1 through renderPageContent. For each one, that draws either a locked overlay
 * or the name, trade info, effects, a 3D plant preview, three condition bars and a recipe card.
 * The page buttons move pageOffset by two, and updateButtonVisibility hides a button when there is
 * nothing further in its direction.
 */
package trep.sweetgreens.ui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_474;
import net.minecraft.class_6880;
import net.minecraft.class_776;
import net.minecraft.class_7833;

import trep.sweetgreens.attributes.ModPlantAttributes;
import trep.sweetgreens.block.ModBlocks;
import trep.sweetgreens.block.crops.AppleKushCropBlock;
import trep.sweetgreens.block.crops.BambooHazeCropBlock;
import trep.sweetgreens.block.crops.BeetrootHazeCropBlock;
import trep.sweetgreens.block.crops.CarrotKushCropBlock;
import trep.sweetgreens.block.crops.PotatoHazeCropBlock;
import trep.sweetgreens.block.crops.SeagrassHazeCropBlock;
import trep.sweetgreens.block.crops.WheatHazeCropBlock;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.loot.ModSellTrades;
import trep.sweetgreens.loot.SellTradeEntry;
import trep.sweetgreens.reputation.ClientReputation;
import trep.sweetgreens.reputation.PlayerReputation;

public class CannaJournalScreen extends class_437 {

    /**
     * Journal background, drawn each frame in method_25420 at TEX_WIDTH by TEX_HEIGHT from its
     * top-left corner.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/cannajournal_ui.png");
    private static final class_2960 REPUTATION_BAR_BACKGROUND = class_2960.method_60655("sweet-greens", "textures/gui/reputation_bar_background.png");
    private static final class_2960 REPUTATION_BAR_PROGRESS = class_2960.method_60655("sweet-greens", "textures/gui/reputation_bar_progress.png");
    private static final class_2960 LOCKED_OVERLAY = class_2960.method_60655("sweet-greens", "textures/ui/locked_overlay.png");
    private static final class_2960 RECIPE_CARD_TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/cannajournaljournal_recipe.png");

    /**
     * Size of the journal background; used both to centre it in method_25426 and as the full
     * texture size when drawing it.
     */
    private static final int TEX_WIDTH = 271;
    private static final int TEX_HEIGHT = 180;
    private static final int REPUTATION_BAR_WIDTH = 182;
    private static final int REPUTATION_BAR_HEIGHT = 5;
    private static final int REPUTATION_BAR_TOP_MARGIN = 12;
    private static final int REPUTATION_BAR_X_OFFSET = -2;
    private static final int REPUTATION_TITLE_Y_OFFSET = 11;

    /**
     * Page origins relative to leftPos/topPos; the right page starts 128 pixels to the right of
     * the left one, and both share the top edge.
     */
    private static final int PAGE1_X = 16;
    private static final int PAGE2_X = 144;
    private static final int PAGE_Y = 0;
    private static final int PAGE_W = 112;
    private static final int PAGE_H = 144;
    private static final int LOCKED_OVERLAY_W = 128;
    private static final int LOCKED_OVERLAY_H = 176;
    private static final int RECIPE_CARD_W = 112;
    private static final int RECIPE_CARD_H = 48;
    /**
     * Used by renderPlantPreview to place the model origin at x + 20 and y + 44 (40 - 20 and 40 +
     * 4).
     */
    private static final int PLANT_PREVIEW_SIZE = 40;
    private static final int PLANT_PREVIEW_Y_OFFSET = 8;
    private static final int NAME_X_OFFSET = 44;
    private static final int NAME_Y_OFFSET = 16;
    private static final int TRADE_INFO_Y_OFFSET = 29;
    /**
     * The bars start 6 pixels in and 82 pixels below the page top, and each further bar row is
     * spaced by PlantBarRenderer's row step.
     */
    private static final int BARS_Y_OFFSET = 82;
    private static final int BARS_X_OFFSET = 6;
    private static final int BARS_LABEL_Y_OFFSET = 70;
    private static final int RECIPE_CARD_X_OFFSET = 0;
    /**
     * The card sits 120 pixels below the page top, so its item row at RECIPE_*_Y lands 136 pixels
     * below it.
     */
    private static final int RECIPE_CARD_Y_OFFSET = 120;
    /**
     * Four item slots in one row across the card: two ingredients at 0 and 24, the mutation lab at
     * 44 and the result at 64.
     */
    private static final int RECIPE_FIRST_X = 0;
    private static final int RECIPE_FIRST_Y = 16;
    private static final int RECIPE_SECOND_X = 24;
    private static final int RECIPE_SECOND_Y = 16;
    private static final int RECIPE_MUTATION_LAB_X = 44;
    private static final int RECIPE_MUTATION_LAB_Y = 16;
    private static final int RECIPE_RESULT_X = 64;
    private static final int RECIPE_RESULT_Y = 16;

    /**
     * Rebuilt in full by refreshEntries; list order is page order, two entries per spread.
     */
    private final List<PlantEntry> entries = new ArrayList<>();
    /**
     * Index of the entry on the left page. turnPage only moves it by two, so it stays even from
     * its start at 0, and refreshEntries caps it at the last index.
     */
    private int pageOffset = 0;
    /**
     * Reputation the list was last built for. Starting at Integer.MIN_VALUE makes the first
     * refreshEntries call build the list, unless ClientReputation.get() returns exactly that
     * value.
     */
    private int lastVisibleReputation = Integer.MIN_VALUE;

    /**
     * Top-left corner of the background, set in method_25426; all page, bar and button positions
     * are offsets from these.
     */
    private int leftPos;
    private int topPos;

    /**
     * Null until method_25426 creates them; updateButtonVisibility does nothing while either one
     * is null.
     */
    private class_474 forwardButton;
    private class_474 backButton;

    public CannaJournalScreen() {
        super(class_2561.method_43471("item.sweet-greens.cannajournal"));
        refreshEntries();
    }

    /**
     * Returns at once when the reputation is unchanged. Otherwise it rebuilds all seven entries
     * and reads yield and effect data from ModPlantAttributes again. The last argument of each
     * entry is the title shown as "Unlock <title>" on a locked page; the first two entries pass
     * null.
     */
    private void refreshEntries() {
        int currentReputation = getDisplayedReputation();
        if (currentReputation == lastVisibleReputation) return;

        lastVisibleReputation = currentReputation;
        entries.clear();

        entries.add(new PlantEntry(
                class_2561.method_43470("Apple Kush"),
                ModBlocks.APPLE_KUSH_CROP, AppleKushCropBlock.AGE, 6, ModBlocks.APPLE_KUSH_BUD,
                ModItems.APPLE_KUSH_DRIED, class_1802.field_8317, class_1802.field_8279, ModItems.APPLE_KUSH_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.APPLE_KUSH_CROP),
                ModPlantAttributes.getEffect(ModBlocks.APPLE_KUSH_CROP),
                null
        ));
        entries.add(new PlantEntry(
                class_2561.method_43470("Carrot Kush"),
                ModBlocks.CARROT_KUSH_CROP, CarrotKushCropBlock.AGE, 6, ModBlocks.CARROT_KUSH_BUD,
                ModItems.CARROT_KUSH_DRIED, class_1802.field_8309, class_1802.field_8179, ModItems.CARROT_KUSH_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.CARROT_KUSH_CROP),
                ModPlantAttributes.getEffect(ModBlocks.CARROT_KUSH_CROP),
                null
        ));
        entries.add(new PlantEntry(
                class_2561.method_43470("Wheat Haze"),
                ModBlocks.WHEAT_HAZE_CROP, WheatHazeCropBlock.AGE, 6, ModBlocks.WHEAT_HAZE_BUD,
                ModItems.WHEAT_HAZE_DRIED, class_1802.field_8317, class_1802.field_8861, ModItems.WHEAT_HAZE_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.WHEAT_HAZE_CROP),
                ModPlantAttributes.getEffect(ModBlocks.WHEAT_HAZE_CROP),
                "Red Meat"
        ));
        entries.add(new PlantEntry(
                class_2561.method_43470("Potato Haze"),
                ModBlocks.POTATO_HAZE_CROP, PotatoHazeCropBlock.AGE, 6, ModBlocks.POTATO_HAZE_BUD,
                ModItems.POTATO_HAZE_DRIED, class_1802.field_46249, class_1802.field_8567, ModItems.POTATO_HAZE_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.POTATO_HAZE_CROP),
                ModPlantAttributes.getEffect(ModBlocks.POTATO_HAZE_CROP),
                "Red Meat"
        ));
        entries.add(new PlantEntry(
                class_2561.method_43470("Beetroot Haze"),
                ModBlocks.BEETROOT_HAZE_CROP, BeetrootHazeCropBlock.AGE, 6, ModBlocks.BEETROOT_HAZE_BUD,
                ModItems.BEETROOT_HAZE_DRIED, class_1802.field_8309, ModItems.WHEAT_HAZE_SEEDS, ModItems.BEETROOT_HAZE_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.BEETROOT_HAZE_CROP),
                ModPlantAttributes.getEffect(ModBlocks.BEETROOT_HAZE_CROP),
                "Seasoned Drop"
        ));
        entries.add(new PlantEntry(
                class_2561.method_43470("Bamboo Haze"),
                ModBlocks.BAMBOO_HAZE_CROP, BambooHazeCropBlock.AGE, 6, ModBlocks.BAMBOO_HAZE_BUD,
                ModItems.BAMBOO_HAZE_DRIED, class_1802.field_8648, ModItems.APPLE_KUSH_SEEDS, ModItems.BAMBOO_HAZE_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.BAMBOO_HAZE_CROP),
                ModPlantAttributes.getEffect(ModBlocks.BAMBOO_HAZE_CROP),
                "Seasoned Drop"
        ));
        entries.add(new PlantEntry(
                class_2561.method_43470("Seagrass Haze"),
                ModBlocks.SEAGRASS_HAZE_CROP, SeagrassHazeCropBlock.AGE, 6, ModBlocks.SEAGRASS_HAZE_BUD,
                ModItems.SEAGRASS_HAZE_DRIED, class_1802.field_8158, ModItems.CARROT_KUSH_SEEDS, ModItems.SEAGRASS_HAZE_SEEDS,
                ModPlantAttributes.getYield(ModBlocks.SEAGRASS_HAZE_CROP),
                ModPlantAttributes.getEffect(ModBlocks.SEAGRASS_HAZE_CROP),
                "Known Provider"
        ));

        // Caps pageOffset at the last index: with seven entries the cap is 6, and for an empty
        // list it is 0 because of the Math.max.
        pageOffset = Math.min(pageOffset, Math.max(0, entries.size() - 1));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Refreshes before layout so the button visibility set at the end of this method is based
        // on a current list.
        refreshEntries();
        // Centres the journal; for example, with field_22789 = 427 the result is leftPos = (427 -
        // 271) / 2 = 78.
        leftPos = (this.field_22789 - TEX_WIDTH) / 2;
        topPos = (this.field_22790 - TEX_HEIGHT) / 2;

        // The forward button is 44 pixels in from the right edge and the back button 18 pixels in
        // from the left, both 28 pixels above the bottom edge.
        int forwardX = leftPos + TEX_WIDTH - 44;
        int backX = leftPos + 18;
        int buttonY = topPos + TEX_HEIGHT - 28;

        // The returned widgets are kept so their visibility can be toggled; each press turns two
        // entries through turnPage.
        forwardButton = this.method_37063(new class_474(forwardX, buttonY, true, btn -> turnPage(1), true));
        backButton = this.method_37063(new class_474(backX, buttonY, false, btn -> turnPage(-1), true));

        updateButtonVisibility();
    }

    /**
     * Moves by two entries per press and rejects any offset below 0 or at or beyond the list size.
     * For example, with 7 entries at offset 6, forward gives 8, which is rejected. Visibility is
     * updated either way.
     */
    private void turnPage(int direction) {
        int newOffset = pageOffset + (direction * 2);
        if (newOffset >= 0 && newOffset < entries.size()) {
            pageOffset = newOffset;
        }
        updateButtonVisibility();
    }

    /**
     * Forward stays visible only while an entry exists past the right page: at offset 4 with 7
     * entries, 6 < 7 shows it; at offset 6, 8 < 7 hides it. Back is hidden only at offset 0.
     */
    private void updateButtonVisibility() {
        if (forwardButton != null && backButton != null) {
            forwardButton.field_22764 = (pageOffset + 2 < entries.size());
            backButton.field_22764 = (pageOffset > 0);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // The super call draws its own background first, and the journal texture is then drawn on
        // top at leftPos/topPos.
        super.method_25420(context, mouseX, mouseY, delta);
        context.method_25293(TEXTURE, leftPos, topPos, TEX_WIDTH, TEX_HEIGHT, 0.0F, 0.0F, TEX_WIDTH, TEX_HEIGHT, TEX_WIDTH, TEX_HEIGHT);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Refreshes the list and button visibility before super, so the rest of this frame uses
        // the current reputation and offset.
        refreshEntries();
        updateButtonVisibility();
        super.method_25394(context, mouseX, mouseY, delta);

        // The right page is skipped when pageOffset is the last index, for example offset 6 with 7
        // entries.
        int leftEntry = pageOffset;
        int rightEntry = pageOffset + 1;

        if (leftEntry < entries.size()) {
            renderPageContent(context, entries.get(leftEntry), leftPos + PAGE1_X, topPos + PAGE_Y);
        }
        if (rightEntry < entries.size()) {
            renderPageContent(context, entries.get(rightEntry), leftPos + PAGE2_X, topPos + PAGE_Y);
        }
        renderReputationBar(context);
    }

    /**
     * The bar starts at leftPos + 42, 12 pixels above the journal, and the title sits 11 pixels
     * above the bar. Tier progress scales the 182-pixel width, so 0.5 gives 91 pixels. The
     * progress texture keeps its 182-pixel source size, so only its leftmost progressWidth columns
     * are drawn.
     */
    private void renderReputationBar(class_332 context) {
        int reputation = getDisplayedReputation();
        String title = PlayerReputation.getTitle(reputation);
        float progress = PlayerReputation.getTierProgress(reputation);
        int barX = leftPos + NAME_X_OFFSET + REPUTATION_BAR_X_OFFSET;
        int barY = topPos - REPUTATION_BAR_TOP_MARGIN;
        int progressWidth = Math.round(progress * REPUTATION_BAR_WIDTH);
        int titleX = leftPos + PAGE2_X - 9;
        int titleY = barY - REPUTATION_TITLE_Y_OFFSET;

        context.method_25290(REPUTATION_BAR_BACKGROUND, barX, barY, 0, 0, REPUTATION_BAR_WIDTH, REPUTATION_BAR_HEIGHT, REPUTATION_BAR_WIDTH, REPUTATION_BAR_HEIGHT);
        // Skipped when the width rounds to zero, which happens for any progress below 0.5 / 182.
        if (progressWidth > 0) {
            context.method_25290(REPUTATION_BAR_PROGRESS, barX, barY, 0, 0, progressWidth, REPUTATION_BAR_HEIGHT, REPUTATION_BAR_WIDTH, REPUTATION_BAR_HEIGHT);
        }

        // Four black copies, each offset by one pixel in one direction, form an outline behind the
        // white title drawn last.
        context.method_25300(this.field_22793, title, titleX - 1, titleY, 0x000000);
        context.method_25300(this.field_22793, title, titleX + 1, titleY, 0x000000);
        context.method_25300(this.field_22793, title, titleX, titleY - 1, 0x000000);
        context.method_25300(this.field_22793, title, titleX, titleY + 1, 0x000000);
        context.method_25300(this.field_22793, title, titleX, titleY, 0xFFFFFF);
    }

    private int getDisplayedReputation() {
        return ClientReputation.get();
    }

    private void renderPageContent(class_332 context, PlantEntry entry, int pageX, int pageY) {
        // Locked entries show only the overlay and unlock text, with none of the normal page
        // content.
        if (!entry.isUnlocked(getDisplayedReputation())) {
            renderLockedPageContent(context, entry, pageX, pageY);
            return;
        }

        context.method_51439(this.field_22793, entry.name(), pageX + NAME_X_OFFSET, pageY + NAME_Y_OFFSET, 0x3B2A1A, false);
        renderTradeInfo(context, entry, pageX, pageY);

        if (entry.effect() != null) {
            // Effect lines use 0.7 scale, so screen positions are divided by 0.7 first. For
            // example, effectX 60 becomes 85 in scaled space and lands at 59.5 on screen.
            float scale = 0.7f;
            int effectX = pageX + NAME_X_OFFSET;
            int effectY = pageY + NAME_Y_OFFSET + 34;
            // Row spacing is counted in scaled units, so on screen it shrinks to 70%.
            int lineHeight = this.field_22793.field_2000 + 3;

            var pose = context.method_51448();
            // The scale lasts only until the matching method_22909 call, so the preview, bars and
            // card below are drawn unscaled.
            pose.method_22903();
            pose.method_22905(scale, scale, 1.0f);

            float invScale = 1.0f / scale;
            int scaledEffectX = (int)(effectX * invScale);
            int scaledEffectY = (int)(effectY * invScale);

            renderEffectLine(context, entry.effect().getPrimary(), scaledEffectX, scaledEffectY);
            renderEffectLine(context, entry.effect().getSecondary(), scaledEffectX, scaledEffectY + lineHeight);
            renderEffectLine(context, entry.effect().getNegative(), scaledEffectX, scaledEffectY + lineHeight * 2);

            pose.method_22909();
        }

        // The preview starts 12 pixels left of the page edge, so it reaches outside the page area.
        renderPlantPreview(context, entry, pageX - 12, pageY + PLANT_PREVIEW_Y_OFFSET);

        int barsX = pageX + BARS_X_OFFSET;
        int barsY = pageY + BARS_Y_OFFSET;
        int rowStep = PlantBarRenderer.getRowStep();

        // Each bar marks the strain's optimum taken from its yield data.
        float optimalLight = entry.yield().getLight().getOptimalLight();
        float optimalWater = entry.yield().getWater().getOptimalWater();
        float optimalHeat = entry.yield().getHeat().getOptimalTemp();

        PlantBarRenderer.renderLightBar(context, barsX, barsY, optimalLight);
        PlantBarRenderer.renderWaterBar(context, barsX, barsY + rowStep, optimalWater);
        PlantBarRenderer.renderHeatBar(context, barsX, barsY + (rowStep * 2), optimalHeat);

        renderRecipeCard(context, entry, pageX, pageY);
    }

    /**
     * The 128x176 overlay is placed 8 pixels left of and 16 pixels above the page, so it covers
     * more than the page itself. Two lines of 0.7-scale text are centred on pageX + 56 at pageY +
     * 84. lineHeight here is in screen units because drawCenteredShadowedSmallText divides by the
     * scale itself; with a height of 9 it is (int)6.3 + 2 = 8.
     */
    private void renderLockedPageContent(class_332 context, PlantEntry entry, int pageX, int pageY) {
        int overlayX = pageX + RECIPE_CARD_X_OFFSET - 8;
        int overlayY = pageY - 16;
        int centerX = pageX + NAME_X_OFFSET + 12;
        int textY = pageY + 84;

        context.method_25290(LOCKED_OVERLAY, overlayX, overlayY, 0, 0, LOCKED_OVERLAY_W, LOCKED_OVERLAY_H, LOCKED_OVERLAY_W, LOCKED_OVERLAY_H);

        float scale = 0.7f;
        int lineHeight = (int)(this.field_22793.field_2000 * scale) + 2;
        drawCenteredShadowedSmallText(context, "Unlock " + entry.requiredTitle(), centerX, textY, scale, 0xFFFFFF);
        drawCenteredShadowedSmallText(context, "to view entry.", centerX, textY + lineHeight, scale, 0xFFFFFF);
    }

    private void renderTradeInfo(class_332 context, PlantEntry entry, int pageX, int pageY) {
        // With no trade for the item, both values show "-" in red.
        SellTradeEntry trade = ModSellTrades.getTrade(entry.tradeItem());
        int infoX = pageX + NAME_X_OFFSET;
        int priceY = pageY + TRADE_INFO_Y_OFFSET;

        float scale = 0.7f;
        float invScale = 1.0f / scale;
        int scaledInfoX = (int)(infoX * invScale);
        int scaledPriceY = (int)(priceY * invScale);
        // lineHeight is in screen units and is divided by the scale together with priceY for the
        // second row. With a height of 9 it is 6 + 1 = 7, so the reputation row sits 7 screen
        // pixels below the price row.
        int lineHeight = (int)(this.field_22793.field_2000 * scale) + 1;

        String priceText = trade == null ? "-" : Integer.toString(trade.resultCount());
        String reputationText = trade == null ? "-" : Integer.toString(trade.reputation());
        // Price turns green at 3 or more (2 stays red), and reputation turns green only when it is
        // above zero.
        int priceColor = trade != null && trade.resultCount() >= 3 ? 0x55FF55 : 0xFF3C3C;
        int reputationColor = trade != null && trade.reputation() > 0 ? 0x55FF55 : 0xFF3C3C;

        // Values start 46 screen pixels right of the labels, then go through the same division as
        // the labels.
        int valueX = infoX + 46;
        int scaledValueX = (int)(valueX * invScale);
        int scaledReputationY = (int)((priceY + lineHeight) * invScale);

        var pose = context.method_51448();
        pose.method_22903();
        pose.method_22905(scale, scale, 1.0f);

        context.method_51433(this.field_22793, "Price:", scaledInfoX, scaledPriceY, 0x3B2A1A, false);
        drawSmallShadowedText(
                context,
                class_2561.method_43470(priceText).method_27692(class_124.field_1067),
                scaledValueX,
                scaledPriceY,
                priceColor
        );

        context.method_51433(this.field_22793, "Reputation:", scaledInfoX, scaledReputationY, 0x3B2A1A, false);
        drawSmallShadowedText(
                context,
                class_2561.method_43470(reputationText).method_27692(class_124.field_1067),
                scaledValueX,
                scaledReputationY,
                reputationColor
        );

        pose.method_22909();
    }

    /**
     * Draws the card, then four single-item stacks in one row: the entry's two ingredients, a
     * fixed MUTATION_LAB stack, then the result.
     */
    private void renderRecipeCard(class_332 context, PlantEntry entry, int pageX, int pageY) {
        int recipeX = pageX + RECIPE_CARD_X_OFFSET;
        int recipeY = pageY + RECIPE_CARD_Y_OFFSET;

        context.method_25290(RECIPE_CARD_TEXTURE, recipeX, recipeY, 0, 0, RECIPE_CARD_W, RECIPE_CARD_H, RECIPE_CARD_W, RECIPE_CARD_H);

        renderRecipeStack(context, new class_1799(entry.recipeFirstItem()), recipeX + RECIPE_FIRST_X, recipeY + RECIPE_FIRST_Y);
        renderRecipeStack(context, new class_1799(entry.recipeSecondItem()), recipeX + RECIPE_SECOND_X, recipeY + RECIPE_SECOND_Y);
        renderRecipeStack(context, new class_1799(ModItems.MUTATION_LAB), recipeX + RECIPE_MUTATION_LAB_X, recipeY + RECIPE_MUTATION_LAB_Y);
        renderRecipeStack(context, new class_1799(entry.recipeResultItem()), recipeX + RECIPE_RESULT_X, recipeY + RECIPE_RESULT_Y);
    }

    private void renderRecipeStack(class_332 context, class_1799 stack, int x, int y) {
        context.method_51427(stack, x, y);
        context.method_51431(this.field_22793, stack, x, y);
    }

    /**
     * Takes the effect's sprite from the client, draws it 12x12, and writes the effect's text 14
     * pixels to its right and 2 pixels lower. The text is black with a white outline.
     */
    private void renderEffectLine(class_332 context, class_6880<class_1291> effect, int x, int y) {
        class_1058 sprite = class_310.method_1551().method_18505().method_18663(effect);
        context.method_25298(x, y, 0, 12, 12, sprite);
        drawWhiteShadowedText(context, effect.comp_349().method_5560(), x + 14, y + 2, 0x000000);
    }

    /**
     * Outline helper: black copies offset one pixel in each of the four directions, then the text
     * in the given colour on top, all without the font's own shadow.
     */
    private void drawSmallShadowedText(class_332 context, class_2561 text, int x, int y, int color) {
        context.method_51439(this.field_22793, text, x - 1, y, 0x000000, false);
        context.method_51439(this.field_22793, text, x + 1, y, 0x000000, false);
        context.method_51439(this.field_22793, text, x, y - 1, 0x000000, false);
        context.method_51439(this.field_22793, text, x, y + 1, 0x000000, false);
        context.method_51439(this.field_22793, text, x, y, color, false);
    }

    private void drawCenteredShadowedText(class_332 context, String text, int x, int y, int color) {
        context.method_25300(this.field_22793, text, x - 1, y, 0x000000);
        context.method_25300(this.field_22793, text, x + 1, y, 0x000000);
        context.method_25300(this.field_22793, text, x, y - 1, 0x000000);
        context.method_25300(this.field_22793, text, x, y + 1, 0x000000);
        context.method_25300(this.field_22793, text, x, y, color);
    }

    /**
     * Reverse of drawSmallShadowedText: the outline is white and the given colour goes on top,
     * which the effect lines set to black.
     */
    private void drawWhiteShadowedText(class_332 context, class_2561 text, int x, int y, int color) {
        context.method_51439(this.field_22793, text, x - 1, y, 0xFFFFFF, false);
        context.method_51439(this.field_22793, text, x + 1, y, 0xFFFFFF, false);
        context.method_51439(this.field_22793, text, x, y - 1, 0xFFFFFF, false);
        context.method_51439(this.field_22793, text, x, y + 1, 0xFFFFFF, false);
        context.method_51439(this.field_22793, text, x, y, color, false);
    }

    /**
     * Scaling works around the origin, so x and y are divided by the scale to land at the intended
     * screen spot. For example, x 100 at 0.7 becomes 142 and is drawn at 99.4.
     */
    private void drawCenteredShadowedSmallText(class_332 context, String text, int x, int y, float scale, int color) {
        var pose = context.method_51448();
        pose.method_22903();
        pose.method_22905(scale, scale, 1.0f);
        float invScale = 1.0f / scale;
        int scaledX = (int)(x * invScale);
        int scaledY = (int)(y * invScale);
        drawCenteredShadowedText(context, text, scaledX, scaledY, color);
        pose.method_22909();
    }

    /**
     * Renders the fully grown crop state with the bud state one block above it as block models.
     * The pose moves to x + 20, y + 44 at depth 150 and scales 16 pixels per block unit, with y
     * negated so blocks stand upright on screen. It then turns 30 and 45 degrees about two axes
     * for an angled view.
     */
    private void renderPlantPreview(class_332 context, PlantEntry entry, int x, int y) {
        class_310 mc = class_310.method_1551();
        class_776 dispatcher = mc.method_1541();
        class_4597.class_4598 bufferSource = mc.method_22940().method_23000();

        class_2680 cropState = entry.getFullyGrownCropState();
        class_2680 budState = entry.getBudState();

        class_4587 poseStack = context.method_51448();
        poseStack.method_22903();

        poseStack.method_22904((double) x + PLANT_PREVIEW_SIZE - 20, (double) y + PLANT_PREVIEW_SIZE + 4, 150.0);

        poseStack.method_22905(16.0f, -16.0f, 16.0f);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(30.0f));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(45.0f));

        dispatcher.method_3353(cropState, poseStack, bufferSource, 15728880, class_4608.field_21444);

        // Shifts up one block unit in model space so the bud sits on top of the crop.
        poseStack.method_46416(0.0f, 1.0f, 0.0f);
        dispatcher.method_3353(budState, poseStack, bufferSource, 15728880, class_4608.field_21444);

        // Flushing before the pop draws what both block renders queued in the buffer source.
        bufferSource.method_22993();
        poseStack.method_22909();
    }
}
