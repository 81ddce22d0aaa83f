/*
 * Draws and drives a container screen for selling plant items: a scrollable list of sell trades, a
 * quality-boost readout for the input slot, and a preview of the selected trade's result. The
 * trade list is fetched once at construction. Each frame the background pass draws the entries,
 * scrollbar, boost and result, and records in hoveredTrade which entry the mouse is over. A left
 * click then uses that recorded index to send a selection, or sends an execute request for the
 * menu's selected index when the result box is clicked. scrollOffset is a 0..1 fraction shared by
 * the wheel, dragging and rendering, and is turned into pixels through maxScroll.
 */
package trep.sweetgreens.ui;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_465;

import trep.sweetgreens.loot.ModSellTrades;
import trep.sweetgreens.loot.PlantItemQuality;
import trep.sweetgreens.loot.SellTradeEntry;
import trep.sweetgreens.network.ModNetworking;
import trep.sweetgreens.ui.menu.SellMenu;

public class SellScreen extends class_465<SellMenu> {
	private static final class_2960 TEXTURE = class_2960.method_60655("sweet-greens", "textures/ui/sell_ui.png");
	
	/**
	 * Size of the whole sheet: the background uses only its left 176 px, while the entry and
	 * scroller sprites sit further right at u 175 and 176.
	 */
	private static final int TEX_WIDTH = 275;
	private static final int TEX_HEIGHT = 165;

	private static final int RENDER_W = 176;
	private static final int RENDER_H = 165;
	
	private static final int ENTRIES_X = 8;
	private static final int ENTRIES_Y = 5;
	private static final int ENTRY_W = 70;
	private static final int ENTRY_H = 18;
	/**
	 * 63 px shows three and a half 18 px entries, so a fourth trade is enough to need scrolling.
	 */
	private static final int VISIBLE_HEIGHT = 63;
	
	private static final int ENTRY_NORMAL_U = 175;
	private static final int ENTRY_NORMAL_V = 48;
	private static final int ENTRY_HIGHLIGHT_U = 175;
	private static final int ENTRY_HIGHLIGHT_V = 66;
	private static final int ENTRY_LOCKED_U = 175;
	private static final int ENTRY_LOCKED_V = 84;
	
	private static final int RESULT_X = 121;
	private static final int RESULT_Y = 23;
	private static final int RESULT_SIZE = 16;
	private static final int ENTRY_REWARD_X = 52;
	private static final int ENTRY_REWARD_Y = 1;
	private static final int QUALITY_TEXT_X = 86;
	private static final int QUALITY_TEXT_Y = 57;
	private static final int QUALITY_BOOST_BOX_X = 156;
	private static final int QUALITY_BOOST_BOX_Y = 58;
	private static final int ENTRY_ITEM_X = 1;
	private static final int ENTRY_ITEM_Y = 1;
	
	private static final int SCROLLBAR_X = 79;
	private static final int SCROLLBAR_W = 3;
	private static final int SCROLLER_U = 176;
	private static final int SCROLLER_V = 112;
	private static final int SCROLLER_W = 3;
	private static final int SCROLLER_H = 12;
	
	/**
	 * The select request sends indices into this list, and getSelectedTradeIndex is compared
	 * against them, so both refer to the same order.
	 */
	private final List<SellTradeEntry> trades;
	/**
	 * -1 means no entry. It is recomputed on every background pass, so a click acts on the entry
	 * drawn in the last frame.
	 */
	private int hoveredTrade = -1;
	/**
	 * Fraction of maxScroll: with 5 trades, the total is 90 px and maxScroll is 27, so an offset
	 * of 0.5 shifts the list up 13 px.
	 */
	private float scrollOffset = 0.0f;
	private boolean scrolling = false;

	public SellScreen(SellMenu menu, class_1661 playerInv, class_2561 title) {
		super(menu, playerInv, title);
		this.field_2792 = RENDER_W;
		this.field_2779 = RENDER_H; 
		this.field_25268 = -12;
		this.field_25270 = 10000;
		
		this.trades = ModSellTrades.getTrades();
	}

	@Override
	protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
		graphics.method_25293(
			TEXTURE,
			this.field_2776,
			this.field_2800,
			RENDER_W,
			RENDER_H,
			0.0f,
			0.0f,
			RENDER_W,
			RENDER_H,
			TEX_WIDTH,
			TEX_HEIGHT
		);
		
		// renderTradeEntries must run before any click is handled because it is what sets
		// hoveredTrade.
		renderTradeEntries(graphics, mouseX, mouseY);
		renderScrollbar(graphics);
		renderQualityBoost(graphics);
		renderResult(graphics, mouseX, mouseY);
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		// Tooltips are drawn after super so they appear above everything the screen has drawn.
		super.method_25394(graphics, mouseX, mouseY, partialTick);
		this.method_2380(graphics, mouseX, mouseY);
		renderResultTooltip(graphics, mouseX, mouseY);
	}

	/**
	 * Shows the result tooltip only while a matching trade is selected and the mouse is inside the
	 * 16x16 result box.
	 */
	private void renderResultTooltip(class_332 graphics, int mouseX, int mouseY) {
		SellTradeEntry trade = getSelectedTrade();
		if (trade == null) {
			return;
		}

		int resultScreenX = this.field_2776 + RESULT_X;
		int resultScreenY = this.field_2800 + RESULT_Y;
		if (mouseX < resultScreenX || mouseX >= resultScreenX + RESULT_SIZE ||
			mouseY < resultScreenY || mouseY >= resultScreenY + RESULT_SIZE) {
			return;
		}

		// The preview is built from the current input stack, so it reflects that stack rather than
		// the generic reward shown in the list.
		class_1799 resultPreview = trade.createResultStack(getInputStack());
		graphics.method_51446(this.field_22793, resultPreview, mouseX, mouseY);
	}

	private void renderTradeEntries(class_332 graphics, int mouseX, int mouseY) {
		hoveredTrade = -1;

		int totalHeight = trades.size() * ENTRY_H;
		int maxScroll = Math.max(0, totalHeight - VISIBLE_HEIGHT);
		// For example, 6 trades give 108 px and maxScroll 45, so an offset of 0.2 scrolls by 9 px.
		int scrollPixels = (int) (scrollOffset * maxScroll);

		// Clips drawing to the list band, so entries scrolled partly out of view are cut off at
		// its top and bottom edges.
		graphics.method_44379(
			this.field_2776 + ENTRIES_X,
			this.field_2800 + ENTRIES_Y,
			this.field_2776 + ENTRIES_X + ENTRY_W,
			this.field_2800 + ENTRIES_Y + VISIBLE_HEIGHT
		);

		for (int i = 0; i < trades.size(); i++) {
			int entryX = this.field_2776 + ENTRIES_X;
			int entryY = this.field_2800 + ENTRIES_Y + (i * ENTRY_H) - scrollPixels;

			// Skips entries wholly outside the band; an entry whose edge just touches it is still
			// drawn and is then clipped.
			if (entryY + ENTRY_H < this.field_2800 + ENTRIES_Y ||
				entryY > this.field_2800 + ENTRIES_Y + VISIBLE_HEIGHT) {
				continue;
			}

			SellTradeEntry trade = trades.get(i);
			// Trade availability is checked against the client player every frame. Locked entries
			// never set hoveredTrade, so they cannot be clicked.
			boolean canTrade = trade.canTrade(this.field_22787.field_1724);

			// Only the part inside the 63 px band can be hovered.
			boolean hovered = mouseX >= entryX && mouseX < entryX + ENTRY_W &&
				mouseY >= Math.max(entryY, this.field_2800 + ENTRIES_Y) &&
				mouseY < Math.min(entryY + ENTRY_H, this.field_2800 + ENTRIES_Y + VISIBLE_HEIGHT);
			boolean selected = i == this.field_2797.getSelectedTradeIndex();

			if (hovered && canTrade) {
				hoveredTrade = i;
			}

			int u;
			int v;
			// The locked sprite wins over the highlight, even for the selected entry.
			if (!canTrade) {
				u = ENTRY_LOCKED_U;
				v = ENTRY_LOCKED_V;
			} else if (hovered || selected) {
				u = ENTRY_HIGHLIGHT_U;
				v = ENTRY_HIGHLIGHT_V;
			} else {
				u = ENTRY_NORMAL_U;
				v = ENTRY_NORMAL_V;
			}

			graphics.method_25293(
				TEXTURE,
				entryX,
				entryY,
				ENTRY_W,
				ENTRY_H,
				u,
				v,
				ENTRY_W,
				ENTRY_H,
				TEX_WIDTH,
				TEX_HEIGHT
			);

			graphics.method_51427(trade.createInputStack(), entryX + ENTRY_ITEM_X, entryY + ENTRY_ITEM_Y);
			// Unlike renderResult, this reward preview is built without the input stack.
			class_1799 rewardPreviewStack = trade.createResultStack();
			graphics.method_51427(rewardPreviewStack, entryX + ENTRY_REWARD_X, entryY + ENTRY_REWARD_Y);
			graphics.method_51431(this.field_22793, rewardPreviewStack, entryX + ENTRY_REWARD_X, entryY + ENTRY_REWARD_Y);
		}

		// Ends the clipping region opened above; every later draw would be clipped without it.
		graphics.method_44380();
	}

	private void renderScrollbar(class_332 graphics) {
		int totalHeight = trades.size() * ENTRY_H;
		int maxScroll = Math.max(0, totalHeight - VISIBLE_HEIGHT);
		
		// With three or fewer trades (54 px at most), everything fits, and no knob is drawn.
		if (maxScroll <= 0) {
			return;
		}

		int trackY = this.field_2800 + ENTRIES_Y;
		int trackHeight = VISIBLE_HEIGHT;
		// The knob travels 63 − 12 = 51 px, so an offset of 0.5 puts it 25 px below the top of the
		// track.
		int knobY = trackY + (int)((trackHeight - SCROLLER_H) * scrollOffset);

		graphics.method_25293(
			TEXTURE,
			this.field_2776 + SCROLLBAR_X,
			knobY,
			SCROLLER_W,
			SCROLLER_H,
			SCROLLER_U,
			SCROLLER_V,
			SCROLLER_W,
			SCROLLER_H,
			TEX_WIDTH,
			TEX_HEIGHT
		);
	}

	private void renderResult(class_332 graphics, int mouseX, int mouseY) {
		SellTradeEntry trade = getSelectedTrade();
		if (trade == null) {
			return;
		}

		int resultScreenX = this.field_2776 + RESULT_X;
		int resultScreenY = this.field_2800 + RESULT_Y;
		class_1799 resultStack = trade.createResultStack(getInputStack());

		graphics.method_51427(resultStack, resultScreenX, resultScreenY);
		graphics.method_51431(this.field_22793, resultStack, resultScreenX, resultScreenY);

		if (mouseX >= resultScreenX && mouseX < resultScreenX + RESULT_SIZE &&
			mouseY >= resultScreenY && mouseY < resultScreenY + RESULT_SIZE) {
			graphics.method_25296(
				resultScreenX,
				resultScreenY,
				resultScreenX + RESULT_SIZE,
				resultScreenY + RESULT_SIZE,
				0x80FFFFFF,
				0x80FFFFFF
			);
		}
	}

	/**
	 * The label is always drawn, while the number appears only when the input slot holds
	 * something.
	 */
	private void renderQualityBoost(class_332 graphics) {
		graphics.method_51433(
			this.field_22793,
			"Quality Boost",
			this.field_2776 + QUALITY_TEXT_X,
			this.field_2800 + QUALITY_TEXT_Y,
			3877402,
			false
		);

		class_1799 inputStack = getInputStack();
		if (inputStack.method_7960()) {
			return;
		}

		int boost = PlantItemQuality.fromStack(inputStack).boost();
		// The colour follows the sign: red for negative, yellow for zero and green for positive.
		int boostColor = boost < 0 ? 0xFF3C3C : (boost == 0 ? 0xFFD84D : 0x55FF55);
		drawCenteredShadowedText(
			graphics,
			Integer.toString(boost),
			this.field_2776 + QUALITY_BOOST_BOX_X + 5,
			this.field_2800 + QUALITY_BOOST_BOX_Y + 1,
			boostColor
		);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Checks run in order: scrollbar track, then hovered entry, then result box. Anything else
		// falls through to super.
		if (button == 0) {
			int trackX = this.field_2776 + SCROLLBAR_X;
			int trackY = this.field_2800 + ENTRIES_Y;
			
			if (mouseX >= trackX && mouseX < trackX + SCROLLBAR_W &&
				mouseY >= trackY && mouseY < trackY + VISIBLE_HEIGHT) {
				scrolling = true;
				updateScroll(mouseY);
				return true;
			}

			// hoveredTrade comes from the last rendered frame and is only non-negative for a
			// tradeable entry under the cursor.
			if (hoveredTrade >= 0 && hoveredTrade < trades.size()) {
				ModNetworking.sendSelectTrade(hoveredTrade);
				this.field_22787.method_1483().method_4873(
					class_1109.method_47978(class_3417.field_15015, 1.0f)
				);
				return true;
			}

			SellTradeEntry trade = getSelectedTrade();
			if (trade != null) {
				int resultScreenX = this.field_2776 + RESULT_X;
				int resultScreenY = this.field_2800 + RESULT_Y;
				if (mouseX >= resultScreenX && mouseX < resultScreenX + RESULT_SIZE &&
					mouseY >= resultScreenY && mouseY < resultScreenY + RESULT_SIZE) {
					// Sends the menu's selected index, not hoveredTrade. This branch is reachable
					// only when getSelectedTrade matched the input.
					ModNetworking.sendExecuteTrade(this.field_2797.getSelectedTradeIndex());
					this.field_22787.method_1483().method_4873(
						class_1109.method_47978(class_3417.field_15015, 1.0f)
					);
					return true;
				}
			}
		}

		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) {
		if (button == 0) {
			// Releasing the left button ends any drag that was started on the track.
			scrolling = false;
		}
		return super.method_25406(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Once a drag has started, the scroll follows the cursor even if it leaves the track.
		if (scrolling) {
			updateScroll(mouseY);
			return true;
		}
		return super.method_25403(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
		int totalHeight = trades.size() * ENTRY_H;
		int maxScroll = Math.max(0, totalHeight - VISIBLE_HEIGHT);
		
		if (maxScroll > 0) {
			// Each wheel step moves 10% of the range, clamped to 0..1. A positive scrollY lowers
			// the offset, moving the list back toward the top.
			scrollOffset = class_3532.method_15363(
				scrollOffset - (float) (scrollY * 0.1f),
				0.0f,
				1.0f
			);
			return true;
		}

		return super.method_25401(mouseX, mouseY, scrollX, scrollY);
	}

	private void updateScroll(double mouseY) {
		int trackY = this.field_2800 + ENTRIES_Y;
		int trackHeight = VISIBLE_HEIGHT;
		
		// Centres the knob on the cursor: (mouseY − trackY − 6) / 51, so a cursor 31.5 px below
		// the track top gives 0.5, and values outside the range are clamped.
		float relative = (float) (mouseY - trackY - (SCROLLER_H / 2.0)) / (trackHeight - SCROLLER_H);
		scrollOffset = class_3532.method_15363(relative, 0.0f, 1.0f);
	}

	private SellTradeEntry getSelectedTrade() {
		int selectedTradeIndex = this.field_2797.getSelectedTradeIndex();
		// Returns null for an out-of-range index or a missing player. It also returns null when
		// the input slot does not match the trade, which hides the result and disables its click.
		if (selectedTradeIndex < 0 || selectedTradeIndex >= trades.size() || this.field_22787.field_1724 == null) {
			return null;
		}

		SellTradeEntry trade = trades.get(selectedTradeIndex);
		class_1799 inputStack = this.field_2797.method_7611(0).method_7677();
		return trade.matchesInputStack(inputStack) ? trade : null;
	}

	private class_1799 getInputStack() {
		return this.field_2797.method_7611(0).method_7677();
	}

	/**
	 * Draws the text in black offset by one pixel in each of four directions, then in colour on
	 * top, producing an outline.
	 */
	private void drawCenteredShadowedText(class_332 graphics, String text, int x, int y, int color) {
		graphics.method_25300(this.field_22793, text, x - 1, y, 0x000000);
		graphics.method_25300(this.field_22793, text, x + 1, y, 0x000000);
		graphics.method_25300(this.field_22793, text, x, y - 1, 0x000000);
		graphics.method_25300(this.field_22793, text, x, y + 1, 0x000000);
		graphics.method_25300(this.field_22793, text, x, y, color);
	}
}
