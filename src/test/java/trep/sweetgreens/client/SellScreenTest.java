/*
 * Drives the sell screen through the game harness. open fills the inventory, spawns a villager and
 * right-clicks it. Each test then renders at a mouse position and clicks, scrolls or drags. It
 * checks the draw records, the menu's slot 0, the inventory and the played sounds. sheet picks
 * draw calls of sell_ui.png by width: width 70 gives the entry backgrounds and width 3 the
 * scrollbar knob. Both tests share one GAME, so open clears the inventory first to keep one test's
 * stacks and emeralds out of the next.
 */
package trep.sweetgreens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import standin.Game;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.ui.SellScreen;

class SellScreenTest {
    static final Game GAME = Game.boot();

    /** Carries the stacks from slot 3 on, right-clicks a new villager and returns its sell screen (left 125, top 37). */
    static SellScreen open(class_1799... carried) {
        // Clearing first means each test starts from an inventory holding only the given stacks,
        // placed at index 3, 4 and on in argument order.
        GAME.player.method_31548().field_7547.clear();
        for (int i = 0; i < carried.length; i++) {
            GAME.player.method_31548().field_7547.set(3 + i, carried[i]);
        }
        class_1646 villager = new class_1646(class_1299.VILLAGER, GAME.world);
        GAME.world.method_8649(villager);
        GAME.interact(villager);
        return assertInstanceOf(SellScreen.class, GAME.client.field_1755);
    }

    static List<class_332.Draw> sheet(class_332 context, int width) {
        // Keeps draw order, so get(0) is the first matching draw of the frame.
        return context.draws.stream().filter(d -> d.what() != null && d.what().toString().endsWith("sell_ui.png") && d.w() == width).toList();
    }

    @Test
    void clickingAnEntrySelectsItsTradeAndClickingTheResultSells() {
        SellScreen screen = open(new class_1799(ModItems.APPLE_KUSH_DRIED, 4));
        GAME.client.renderScreen(140, 50);
        // With left 125 and top 37, the point (140, 50) lies in the first entry (y 42 to 59),
        // which holds the dried apple kush trade. The click moves all four carried buds into slot
        // 0.
        assertTrue(GAME.client.mouseClick(140, 50, 0));
        class_1799 input = screen.field_2797.method_7611(0).method_7677();
        assertTrue(input.method_31574(ModItems.APPLE_KUSH_DRIED) && input.method_7947() == 4);

        class_332 context = GAME.client.renderScreen(250, 65);
        // The trade pays 2 emeralds for 4 buds, drawn in the result slot at (246, 60). The mouse
        // at (250, 65) is inside that 16-pixel slot, so the emerald tooltip is drawn too.
        assertTrue(context.draws.stream().anyMatch(d -> d.kind().equals("item") && d.x() == 246 && d.y() == 60
                && ((class_1799) d.what()).method_31574(class_1802.EMERALD) && ((class_1799) d.what()).method_7947() == 2));
        assertTrue(context.draws.stream().anyMatch(d -> d.kind().equals("tooltip") && ((class_1799) d.what()).method_31574(class_1802.EMERALD)));
        // The same frame also draws the text "0" in color 0xFFD84D.
        assertTrue(context.draws.stream().anyMatch(d -> "0".equals(d.what()) && d.color() == 0xFFD84D));

        // Clicking the result spends the 4 buds in slot 0, adds 2 emeralds to the inventory and
        // records two sounds.
        assertTrue(GAME.client.mouseClick(250, 65, 0));
        assertTrue(screen.field_2797.method_7611(0).method_7677().method_7960());
        assertEquals(2, GAME.player.method_31548().field_7547.stream().filter(s -> s.method_31574(class_1802.EMERALD)).mapToInt(class_1799::method_7947).sum());
        assertEquals(2, GAME.client.method_1483().played.size());
    }

    @Test
    void entriesAreNormalHighlightedOrLockedAndTheListScrollsWithinItsRange() {
        SellScreen screen = open(new class_1799(ModItems.APPLE_KUSH_DRIED, 4), new class_1799(ModItems.CARROT_KUSH_DRIED, 4));
        List<class_332.Draw> entries = sheet(GAME.client.renderScreen(140, 70), 70);
        // Entries start 5 below top 37 and step 18 pixels: 42, 60, 78, 96.
        assertEquals(List.of(42, 60, 78, 96), entries.stream().map(class_332.Draw::y).toList());
        // The texture row gives the state: 48 is normal for the first entry, 66 is the hovered
        // second entry under y 70, and 84 is the two locked entries below.
        assertEquals(List.of(48f, 66f, 84f, 84f), entries.stream().map(class_332.Draw::v).toList());

        GAME.client.renderScreen(140, 80);
        // The point (140, 80) falls in the third entry (78 to 95), which is locked, so the click
        // is refused and slot 0 stays empty.
        assertFalse(GAME.client.mouseClick(140, 80, 0));
        assertTrue(screen.field_2797.method_7611(0).method_7677().method_7960());

        // Scrolling by -20 runs past the end and clamps. The first drawn entry moves up to y 33
        // and the knob sits at the bottom of its track, y 93.
        assertTrue(GAME.client.mouseScroll(140, 60, 0, -20));
        class_332 context = GAME.client.renderScreen(0, 0);
        assertEquals(33, sheet(context, 70).get(0).y());
        assertEquals(93, sheet(context, 3).get(0).y());
        // Scrolling back by the same amount returns the knob to the top of its track, 42.
        GAME.client.mouseScroll(140, 60, 0, 20);
        assertEquals(42, sheet(GAME.client.renderScreen(0, 0), 3).get(0).y());

        // A click on the bar at x 205 grabs it and moves the knob to 44, and dragging 250 down
        // then clamps it at 93.
        assertTrue(GAME.client.mouseClick(205, 50, 0));
        assertEquals(44, sheet(GAME.client.renderScreen(0, 0), 3).get(0).y());
        assertTrue(GAME.client.mouseDrag(205, 300, 0, 0, 250));
        assertEquals(93, sheet(GAME.client.renderScreen(0, 0), 3).get(0).y());
        GAME.client.mouseRelease(205, 300, 0);
        // After the release the drag is no longer taken, so it returns false and the knob stays at
        // 93.
        assertFalse(GAME.client.mouseDrag(205, 42, 0, 0, -258));
        assertEquals(93, sheet(GAME.client.renderScreen(0, 0), 3).get(0).y());
    }
}
