/*
 * Draws a centered, tabbed window of discovery cards and handles clicks, knob dragging and wheel
 * scrolling on it. Each frame draws the window and the selected tab's tiled background, then the
 * tab strip above the window, then the selected tab's entries in a two-column grid clipped to the
 * inside area, and last a tooltip for the hovered unlocked card. Input handlers change only the
 * selected tab and the scroll row. Rendering reads those fields and re-clamps the scroll row. Tab
 * and scrollbar positions are computed the same way for drawing and for hit-testing, so both must
 * change together.
 */
package trep.sweetgreens.discovery;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_1291;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4081;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import org.lwjgl.glfw.GLFW;

public class DiscoveriesScreen extends class_437 {
	private static final class_2960 WINDOW_TEXTURE = class_2960.method_60656("textures/gui/advancements/window.png");
	private static final class_2960 BLANK_BOOKMARK_TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/blank_bookmark.png");
	private static final class_2960 LOCKED_ENTRY_TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/locked_entry.png");

	private static final int WINDOW_WIDTH = 252;
	private static final int WINDOW_HEIGHT = 140;
	private static final int INSIDE_X = 9;
	private static final int INSIDE_Y = 18;
	private static final int INSIDE_WIDTH = 234;
	private static final int INSIDE_HEIGHT = 113;
	private static final int BACKGROUND_TILE_SIZE = 16;
	private static final int TAB_WIDTH = 18;
	private static final int TAB_HEIGHT = 18;
	private static final int TAB_ITEM_SIZE = 16;
	private static final int ENTRY_WIDTH = 112;
	private static final int ENTRY_HEIGHT = 52;
	private static final int ENTRY_COLUMNS = 2;
	private static final float TITLE_TEXT_SCALE = 0.6F;
	private static final float EFFECT_TEXT_SCALE = 0.5F;
	private static final int LOCKED_ENTRY_SIZE = 32;
	private static final int EFFECT_ICON_SIZE = 6;
	private static final int ENTRY_PADDING = 4;
	private static final int EFFECT_ROW_HEIGHT = 9;
	private static final int EFFECT_MAX_ROWS = 3;
	private static final int EFFECT_LABEL_MAX_WIDTH = 22;
	private static final int TITLE_LABEL_MAX_WIDTH = 138;
	private static final int SCROLLBAR_WIDTH = 4;
	private static final int SCROLLBAR_KNOB_HEIGHT = 12;

	/**
	 * Starts on BUD; picking a tab by click also resets scrollRow to 0.
	 */
	private DiscoveryTab selectedTab;
	/**
	 * Index of the first grid row shown, kept within 0..maxRows by every writer and re-clamped
	 * each frame.
	 */
	private int scrollRow;
	/**
	 * Window origin, set in method_25426 from the screen size; every other position is derived
	 * from leftPos and topPos.
	 */
	private int leftPos;
	private int topPos;
	/**
	 * Cleared at the start of each frame, set by renderEntries, then read for the tooltip, so it
	 * never outlives one frame.
	 */
	private DiscoveryEntry hoveredEntry;
	private boolean draggingScrollbar;
	/**
	 * Distance from the knob top to the grab point, clamped to 0..12 so dragging keeps the knob
	 * under the cursor.
	 */
	private int scrollbarDragOffset;

	public DiscoveriesScreen() {
		super(class_2561.method_43471("screen.sweet-greens.discoveries"));
		this.selectedTab = DiscoveryTab.BUD;
	}

	@Override
	protected void method_25426() {
		super.method_25426();
		// Centers the window, e.g. a width of 854 gives (854 - 252) / 2 = 301.
		this.leftPos = (this.field_22789 - WINDOW_WIDTH) / 2;
		this.topPos = (this.field_22790 - WINDOW_HEIGHT) / 2;
	}

	@Override
	public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		super.method_25420(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		// Reset before drawing so a card hovered last frame gets no tooltip once the cursor leaves
		// it.
		this.hoveredEntry = null;
		super.method_25394(graphics, mouseX, mouseY, partialTick);

		renderWindow(graphics);

		renderTabs(graphics, mouseX, mouseY);

		renderEntries(graphics, mouseX, mouseY);

		// Drawn after everything else so it appears on top; locked cards are hovered too but get
		// no tooltip.
		if (this.hoveredEntry != null && ClientDiscoveries.isUnlocked(this.hoveredEntry.id())) {
			graphics.method_51438(this.field_22793, this.hoveredEntry.title(), mouseX, mouseY);
		}
	}

	private void renderWindow(class_332 graphics) {
		graphics.method_25302(WINDOW_TEXTURE, this.leftPos, this.topPos, 0, 0, WINDOW_WIDTH, WINDOW_HEIGHT);
		renderBackgroundTiles(graphics);
		graphics.method_51439(this.field_22793, this.field_22785, this.leftPos + 14, this.topPos + 6, 0x404040, false);
		// Centered on the window's middle, leftPos + 126, while the screen title is left-aligned
		// at leftPos + 14.
		graphics.method_27534(this.field_22793, this.selectedTab.title(), this.leftPos + WINDOW_WIDTH / 2, this.topPos + 6, 0x404040);
	}

	private void renderBackgroundTiles(class_332 graphics) {
		class_2960 background = this.selectedTab.background();
		int insideLeft = this.leftPos + INSIDE_X;
		int insideTop = this.topPos + INSIDE_Y;

		// The inside area is not a multiple of 16, so edge tiles are cropped: the last column is
		// 234 - 224 = 10 wide and the last row 113 - 112 = 1 high, each sampled from the texture's
		// top-left.
		for (int x = 0; x < INSIDE_WIDTH; x += BACKGROUND_TILE_SIZE) {
			for (int y = 0; y < INSIDE_HEIGHT; y += BACKGROUND_TILE_SIZE) {
				int blitWidth = Math.min(BACKGROUND_TILE_SIZE, INSIDE_WIDTH - x);
				int blitHeight = Math.min(BACKGROUND_TILE_SIZE, INSIDE_HEIGHT - y);
				graphics.method_25290(background, insideLeft + x, insideTop + y, 0.0F, 0.0F, blitWidth, blitHeight, BACKGROUND_TILE_SIZE, BACKGROUND_TILE_SIZE);
			}
		}
	}

	private void renderTabs(class_332 graphics, int mouseX, int mouseY) {
		int index = 0;
		for (DiscoveryTab tab : DiscoveryTab.values()) {
			// Tabs are 18 wide with a 4-pixel gap, so tab n starts at leftPos + 12 + 22n.
			int x = this.leftPos + 12 + index * (TAB_WIDTH + 4);
			// Tabs sit directly above the window's top edge.
			int y = this.topPos - TAB_HEIGHT;
			boolean selected = tab == this.selectedTab;
			boolean hovered = mouseX >= x && mouseX < x + TAB_WIDTH && mouseY >= y && mouseY < y + TAB_HEIGHT;

			graphics.method_25290(BLANK_BOOKMARK_TEXTURE, x, y, 0.0F, 0.0F, TAB_WIDTH, TAB_HEIGHT, TAB_WIDTH, TAB_HEIGHT);
			if (selected) {
				// A selected tab gets a translucent yellow fill inset by 1 pixel; a hovered one
				// gets a fainter grey, never both.
				graphics.method_25294(x + 1, y + 1, x + TAB_WIDTH - 1, y + TAB_HEIGHT - 1, 0x44F6D36B);
			} else if (hovered) {
				graphics.method_25294(x + 1, y + 1, x + TAB_WIDTH - 1, y + TAB_HEIGHT - 1, 0x22808080);
			}

			graphics.method_51427(ModDiscoveries.getTabIcon(tab), x + 1, y + 1);
			index++;
		}
	}

	private void renderEntries(class_332 graphics, int mouseX, int mouseY) {
		List<DiscoveryEntry> entries = ModDiscoveries.getEntries(this.selectedTab);
		int insideLeft = this.leftPos + INSIDE_X;
		int insideTop = this.topPos + INSIDE_Y;
		int contentLeft = insideLeft + ENTRY_PADDING + 2;
		int contentTop = insideTop + ENTRY_PADDING + 4;
		// 113 / 52 = 2 rows fit, so two rows are visible.
		int visibleRows = Math.max(1, INSIDE_HEIGHT / ENTRY_HEIGHT);
		// Rows beyond the visible ones, e.g. 7 entries make (7 + 1) / 2 = 4 rows and maxRows = 2.
		int maxRows = Math.max(0, rowCount(entries) - visibleRows);
		// Re-clamped here because the entry list may have shrunk since the scroll row was last
		// set.
		this.scrollRow = Math.max(0, Math.min(this.scrollRow, maxRows));

		// Clips drawing to the inside area until the matching call after the loop.
		graphics.method_44379(insideLeft, insideTop, insideLeft + INSIDE_WIDTH, insideTop + INSIDE_HEIGHT);

		for (int index = 0; index < entries.size(); index++) {
			int row = index / ENTRY_COLUMNS;
			int col = index % ENTRY_COLUMNS;
			int renderRow = row - this.scrollRow;
			// Rows scrolled past above the view are skipped.
			if (renderRow < 0) {
				continue;
			}
			int x = contentLeft + col * ENTRY_WIDTH;
			int y = contentTop + renderRow * ENTRY_HEIGHT;
			// Skips cards whose top would leave too little room: y must not exceed insideTop + 61,
			// so view rows at insideTop + 8 and + 60 draw and the next, at + 112, does not.
			if (y > insideTop + INSIDE_HEIGHT - ENTRY_HEIGHT) {
				continue;
			}

			DiscoveryEntry entry = entries.get(index);
			int cardRight = x + ENTRY_WIDTH - ENTRY_PADDING;
			int cardBottom = y + ENTRY_HEIGHT - ENTRY_PADDING;
			// The hover box excludes the right and bottom padding, matching the drawn card.
			boolean hovered = mouseX >= x && mouseX < cardRight && mouseY >= y && mouseY < cardBottom;
			boolean unlocked = ClientDiscoveries.isUnlocked(entry.id());

			if (unlocked) {
				int boxColor = hovered ? 0xCC4B4B4B : 0xAA2A2A2A;
				graphics.method_25294(x, y, cardRight, cardBottom, boxColor);
				graphics.method_51427(entry.icon(), x + ENTRY_PADDING, y + ENTRY_PADDING);
				drawScaledText(graphics, entry.title(), x + ENTRY_PADDING + 18, y + ENTRY_PADDING + 2, hovered ? 0xFFF6D36B : 0xFFE0E0E0, TITLE_TEXT_SCALE, TITLE_LABEL_MAX_WIDTH);
				// Effect chips get the card width minus padding on both sides: 108 - 8 = 100
				// pixels.
				renderEffectSection(graphics, entry, x + ENTRY_PADDING, y + ENTRY_PADDING + 16, cardRight - x - ENTRY_PADDING * 2);
			} else {
				// Centered within the card, excluding its right and bottom padding
				int lockedX = x + (ENTRY_WIDTH - ENTRY_PADDING - LOCKED_ENTRY_SIZE) / 2;
				// With the sizes above the lock lands 38 pixels right and 8 pixels down from the
				// card's corner.
				int lockedY = y + (ENTRY_HEIGHT - ENTRY_PADDING - LOCKED_ENTRY_SIZE) / 2;
				graphics.method_25290(LOCKED_ENTRY_TEXTURE, lockedX, lockedY, 0.0F, 0.0F, LOCKED_ENTRY_SIZE, LOCKED_ENTRY_SIZE, LOCKED_ENTRY_SIZE, LOCKED_ENTRY_SIZE);
			}

			if (hovered) {
				this.hoveredEntry = entry;
			}
		}

		graphics.method_44380();

		// The scrollbar is drawn only when some rows don't fit.
		if (maxRows > 0) {
			int barX = getScrollBarX();
			int barTop = getScrollBarTop();
			int barBottom = getScrollBarBottom();
			graphics.method_25294(barX, barTop, barX + SCROLLBAR_WIDTH, barBottom, 0xAA2A2A2A);
			int knobY = getScrollKnobY(maxRows);
			graphics.method_25294(barX, knobY, barX + SCROLLBAR_WIDTH, knobY + SCROLLBAR_KNOB_HEIGHT, 0xFFD7C38A);
		}
	}

	/**
	 * Draws text at a reduced scale, trimmed to maxWidth font units before scaling, so on screen
	 * it spans at most maxWidth * scale, e.g. 138 * 0.6 ≈ 83 pixels.
	 */
	private void drawScaledText(class_332 graphics, class_2561 text, int x, int y, int color, float scale, int maxWidth) {
		var pose = graphics.method_51448();
		pose.method_22903();
		pose.method_22905(scale, scale, 1.0F);
		float invScale = 1.0F / scale;
		// Screen coordinates are divided by the scale because the pose scales them back down, e.g.
		// x = 100 at 0.6 becomes 166, drawn near 99.
		int scaledX = (int) (x * invScale);
		int scaledY = (int) (y * invScale);
		String label = this.field_22793.method_27523(text.getString(), maxWidth);
		graphics.method_51433(this.field_22793, label, scaledX, scaledY, color, false);
		// Popping restores the pose so later drawing is unscaled.
		pose.method_22909();
	}

	private void renderEffectSection(class_332 graphics, DiscoveryEntry entry, int x, int y, int width) {
		// Negative effects begin on the row after the positives, and both groups share the same
		// three-row limit.
		int nextRow = renderEffectGroup(graphics, entry.positiveEffects(), x, y, width, 0);
		renderEffectGroup(graphics, entry.negativeEffects(), x, y, width, nextRow);
	}

	// Lays effects out as chips that wrap onto new rows; returns the row after the last one used
	private int renderEffectGroup(class_332 graphics, List<class_6880<class_1291>> effects, int x, int y, int width, int startRow) {
		int row = startRow;
		int effectX = x;
		for (class_6880<class_1291> effect : effects) {
			// Stops once all three rows are used; remaining effects are not shown.
			if (row >= EFFECT_MAX_ROWS) {
				break;
			}
			String label = trimEffectLabel(effect.comp_349().method_5560().getString());
			int labelWidth = scaledTextWidth(label, EFFECT_TEXT_SCALE);
			// Icon, 2-pixel gap, label at half scale and 4 pixels of spacing, e.g. a 20-unit label
			// gives 6 + 2 + 10 + 4 = 22.
			int chipWidth = EFFECT_ICON_SIZE + 2 + labelWidth + 4;
			// Wraps only when a chip is not first in its row, so an over-wide chip still gets
			// drawn rather than wrapping forever.
			if (effectX > x && effectX + chipWidth > x + width) {
				row++;
				effectX = x;
				if (row >= EFFECT_MAX_ROWS) {
					break;
				}
			}

			int drawY = y + row * EFFECT_ROW_HEIGHT;
			class_1058 sprite = class_310.method_1551().method_18505().method_18663(effect);
			graphics.method_25298(effectX, drawY + 1, 0, EFFECT_ICON_SIZE, EFFECT_ICON_SIZE, sprite);

			// Effects in the category field_18272 are drawn in 0xFF6B6B, all others in 0x6BC7FF.
			int color = effect.comp_349().method_18792() == class_4081.field_18272 ? 0xFF6B6B : 0x6BC7FF;
			drawScaledText(graphics, class_2561.method_43470(label), effectX + EFFECT_ICON_SIZE + 2, drawY + 1, color, EFFECT_TEXT_SCALE, EFFECT_LABEL_MAX_WIDTH);
			effectX += chipWidth;
		}
		// A partly filled row counts as used, so the caller's next group starts below it; an empty
		// group returns startRow unchanged.
		if (effectX != x) {
			row++;
		}
		return row;
	}

	private int scaledTextWidth(String text, float scale) {
		return Math.round(this.field_22793.method_1727(text) * scale);
	}

	// Cuts the label to fit and marks a shortened label with a trailing dot
	private String trimEffectLabel(String label) {
		String trimmed = this.field_22793.method_27523(label, EFFECT_LABEL_MAX_WIDTH);
		if (trimmed.length() == label.length()) {
			return trimmed;
		}
		// A label trimmed to one character or none is returned without a dot.
		if (trimmed.length() <= 1) {
			return trimmed;
		}
		return trimmed.substring(0, trimmed.length() - 1) + ".";
	}

	private int rowCount(List<DiscoveryEntry> entries) {
		// Ceiling division: 3 entries need (3 + 1) / 2 = 2 rows.
		return (entries.size() + ENTRY_COLUMNS - 1) / ENTRY_COLUMNS;
	}

	private int getVisibleRows() {
		return Math.max(1, INSIDE_HEIGHT / ENTRY_HEIGHT);
	}

	private int getMaxRows() {
		return Math.max(0, rowCount(ModDiscoveries.getEntries(this.selectedTab)) - getVisibleRows());
	}

	private int getScrollBarX() {
		return this.leftPos + WINDOW_WIDTH - 12;
	}

	private int getScrollBarTop() {
		// The track runs from topPos + 24 to topPos + 125, matching the inside area less padding.
		return this.topPos + INSIDE_Y + ENTRY_PADDING + 2;
	}

	private int getScrollBarBottom() {
		return this.topPos + INSIDE_Y + INSIDE_HEIGHT - ENTRY_PADDING - 2;
	}

	private int getScrollTrackHeight() {
		// Range the knob's top can move through: 101 - 12 = 89 pixels.
		return getScrollBarBottom() - getScrollBarTop() - SCROLLBAR_KNOB_HEIGHT;
	}

	private int getScrollKnobY(int maxRows) {
		if (maxRows <= 0) {
			return getScrollBarTop();
		}
		// Knob top scales with scrollRow, e.g. row 1 of 2 gives topPos + 24 + round(44.5) = topPos
		// + 69.
		return getScrollBarTop() + Math.round((getScrollTrackHeight() * this.scrollRow) / (float) maxRows);
	}

	private boolean isOnScrollbar(double mouseX, double mouseY, int maxRows) {
		if (maxRows <= 0) {
			return false;
		}
		int barX = getScrollBarX();
		return mouseX >= barX && mouseX < barX + SCROLLBAR_WIDTH && mouseY >= getScrollBarTop() && mouseY < getScrollBarBottom();
	}

	private void updateScrollFromMouse(double mouseY) {
		int maxRows = getMaxRows();
		if (maxRows <= 0) {
			this.scrollRow = 0;
			return;
		}
		int minY = getScrollBarTop();
		int maxY = minY + getScrollTrackHeight();
		// Subtracting the grab offset makes the knob follow the point where it was grabbed rather
		// than jumping its top to the cursor.
		int knobTop = (int) Math.round(mouseY) - this.scrollbarDragOffset;
		knobTop = Math.max(minY, Math.min(knobTop, maxY));
		float progress = (float) (knobTop - minY) / Math.max(1, getScrollTrackHeight());
		// Maps the knob top to the nearest row, e.g. knob 45 pixels down with maxRows 2 gives 45 /
		// 89 * 2 ≈ 1.01, row 1.
		this.scrollRow = Math.round(progress * maxRows);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
			int index = 0;
			for (DiscoveryTab tab : DiscoveryTab.values()) {
				// Same geometry as renderTabs; the two must change together or clicks miss the
				// drawn tabs.
				int x = this.leftPos + 12 + index * (TAB_WIDTH + 4);
				int y = this.topPos - TAB_HEIGHT;
				if (mouseX >= x && mouseX < x + TAB_WIDTH && mouseY >= y && mouseY < y + TAB_HEIGHT) {
					this.selectedTab = tab;
					this.scrollRow = 0;
					return true;
				}
				index++;
			}

			int maxRows = getMaxRows();
			if (isOnScrollbar(mouseX, mouseY, maxRows)) {
				int knobY = getScrollKnobY(maxRows);
				this.draggingScrollbar = true;
				this.scrollbarDragOffset = (int) Math.round(mouseY) - knobY;
				// Clicking the track away from the knob clamps the offset to 0 or 12, so the knob
				// jumps to put that edge under the cursor.
				this.scrollbarDragOffset = Math.max(0, Math.min(this.scrollbarDragOffset, SCROLLBAR_KNOB_HEIGHT));
				updateScrollFromMouse(mouseY);
				return true;
			}
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Drag updates apply only while a drag that began on the scrollbar is active.
		if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && this.draggingScrollbar) {
			updateScrollFromMouse(mouseY);
			return true;
		}
		return super.method_25403(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) {
		if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && this.draggingScrollbar) {
			this.draggingScrollbar = false;
			return true;
		}
		return super.method_25406(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		int maxRows = getMaxRows();
		if (maxRows <= 0) {
			return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
		}
		// A negative amount moves one row down and a positive one row up, one row per event
		// whatever its size.
		if (verticalAmount < 0) {
			this.scrollRow = Math.min(maxRows, this.scrollRow + 1);
			return true;
		}
		if (verticalAmount > 0) {
			this.scrollRow = Math.max(0, this.scrollRow - 1);
			return true;
		}
		return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
	}
}
