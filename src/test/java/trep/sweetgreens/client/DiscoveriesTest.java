/*
 * Drives the discoveries screen through the shared booted game. Each test opens the screen with J,
 * renders it with a given mouse position, and reads the recorded draw calls back as card states,
 * texts or the scroll knob's height. Every test in the class uses the same player and inventory,
 * so items set in one test remain for the next unless a test clears them, as the second test does.
 */
package trep.sweetgreens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Game;
import trep.sweetgreens.discovery.DiscoveriesScreen;
import trep.sweetgreens.item.ModItems;
import trep.sweetgreens.item.PlantItemDataHelper;

class DiscoveriesTest {
    static final Game GAME = Game.boot();

    /** Presses J and runs a client tick; the window's left is 87, its top 50, cards start at (102, 76), 112 by 52 apart. */
    static void open() {
        // Clears any open screen first, so each call starts from no screen and the following check
        // proves the key press opened a new one.
        GAME.client.method_1507(null);
        GAME.client.pressKey(GLFW.GLFW_KEY_J);
        // The key press takes effect only once a client tick runs, which is why the screen check
        // comes after the tick.
        GAME.tickClient();
        assertInstanceOf(DiscoveriesScreen.class, GAME.client.field_1755);
    }

    /** Where each visible card was drawn: "unlocked" as the card's fill, "locked" as the lock texture (its position less the centring). */
    static List<String> cards(class_332 context) {
        // An unlocked card is the only fill that is 108 wide. A locked card is found by its
        // texture and shifted back by 38 and 8 so both kinds report the card's top left corner,
        // for example a lock drawn at 140,84 reports as 102,76. Every other draw maps to null and
        // is dropped.
        return context.draws.stream().map(d -> d.kind().equals("fill") && d.w() == 108 ? "unlocked " + d.x() + "," + d.y()
                : d.what() != null && d.what().toString().endsWith("locked_entry.png") ? "locked " + (d.x() - 38) + "," + (d.y() - 8) : null)
                .filter(s -> s != null).toList();
    }

    static List<String> texts(class_332 context, String kind) {
        return context.draws.stream().filter(d -> d.kind().equals(kind)).map(d -> String.valueOf(d.what())).toList();
    }

    static int knobY(class_332 context) {
        // The knob is the first draw in this colour; orElseThrow fails the test if no knob was
        // drawn.
        return context.draws.stream().filter(d -> d.color() == 0xFFD7C38A).findFirst().orElseThrow().y();
    }

    @Test
    void pressingJAfterCarryingABudShowsItsCardUnlocked() {
        // Slot 5 is not the held slot, so a carried stack anywhere in the main inventory is enough
        // to unlock its card.
        GAME.player.method_31548().field_7547.set(5, new class_1799(ModItems.APPLE_KUSH));
        open();
        class_332 context = GAME.client.renderScreen(0, 0);
        List<String> cards = cards(context);
        // Index 1 is skipped on purpose; the others follow the spacing in open(): 102 + 112 = 214
        // and 76 + 52 = 128.
        assertEquals(List.of("unlocked 102,76", "locked 102,128", "locked 214,128"), List.of(cards.get(0), cards.get(2), cards.get(3)));
        assertTrue(texts(context, "text").containsAll(List.of("Discoveries", "Buds", "Apple Kush", "Sp.", "Ha.", "We.")));
        // Exactly one gradient per frame; a second background draw would make the count 2.
        assertEquals(1, context.draws.stream().filter(d -> d.kind().equals("gradient")).count(), "the background is drawn once a frame");
    }

    @Test
    void onlyCarriedStacksUnlockAndOnlyUnlockedCardsGetTheTooltip() {
        // Clears the Apple Kush stored by the previous test so it cannot affect which cards unlock
        // here.
        GAME.player.method_31548().field_7547.clear();
        GAME.player.method_31548().field_7544.set(0, new class_1799(ModItems.CARROT_KUSH_DRIED));
        open();
        // A dried stack alone leaves the second card, at 214,76, locked.
        assertEquals("locked 214,76", cards(GAME.client.renderScreen(0, 0)).get(1));
        GAME.player.method_31548().field_7544.set(0, new class_1799(ModItems.CARROT_KUSH));
        // The compressed mix holds only dried stacks, so the unlock that follows comes from the
        // fresh Carrot Kush in field_7544.
        GAME.player.method_31548().field_7547.set(0, PlantItemDataHelper.createCompressedMix(
                new class_1799(ModItems.APPLE_KUSH_DRIED), new class_1799(ModItems.CARROT_KUSH_DRIED)));
        // The screen is already open, so this tick is what lets it pick up the changed inventory
        // before the next render.
        GAME.tickClient();
        assertEquals("unlocked 214,76", cards(GAME.client.renderScreen(220, 80)).get(1));
        // The mouse at 220,80 lies inside the card at 214,76, which is unlocked, so its name shows
        // as the only tooltip.
        assertEquals(List.of("Carrot Kush"), texts(GAME.client.renderScreen(220, 80), "tooltip"));
        // The point 110,130 lies inside the locked card at 102,128, and a locked card gives no
        // tooltip.
        assertEquals(List.of(), texts(GAME.client.renderScreen(110, 130), "tooltip"));

        // A tab click must not lose the unlocks already computed.
        GAME.client.mouseClick(125, 40, 0);
        assertEquals("unlocked 214,76", cards(GAME.client.renderScreen(0, 0)).get(1));
    }

    @Test
    void scrollingIsClampedAndATabClickStartsFromTheTop() {
        open();
        for (int i = 0; i < 5; i++) {
            // Five steps down are more than the list needs, so the knob stops at the clamp of 74 +
            // 89 = 163 and goes no lower.
            GAME.client.mouseScroll(200, 100, 0, -1);
        }
        class_332 context = GAME.client.renderScreen(0, 0);
        assertEquals(74 + 89, knobY(context));
        assertEquals(List.of("locked 102,76"), cards(context).subList(0, 1));
        for (int i = 0; i < 5; i++) {
            GAME.client.mouseScroll(200, 100, 0, 1);
        }
        // Five steps up from the bottom come back to the top clamp of 74 and go no higher.
        assertEquals(74, knobY(GAME.client.renderScreen(0, 0)));

        GAME.client.mouseClick(125, 40, 0);
        for (int i = 0; i < 3; i++) {
            GAME.client.mouseScroll(200, 100, 0, -1);
        }
        // Three steps down leave the knob at 96, short of the bottom, so the next tab click has a
        // scrolled position to reset.
        assertEquals(74 + 22, knobY(GAME.client.renderScreen(0, 0)));
        GAME.client.mouseClick(125, 40, 0);
        // A tab click puts the knob back at 74 even though the scroll was not at the top.
        assertEquals(74, knobY(GAME.client.renderScreen(0, 0)));
    }
}
