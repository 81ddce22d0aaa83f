/*
 * Checks player reputation in five areas. The first is the title shown before the player's name,
 * its refresh after a respawn and the client copy of the points. The others are clamping to
 * -100..10000, the mapping from points to six titles, title comparisons and progress within a
 * tier. Tests that change a player's points reset them when done.
 */
package trep.sweetgreens.reputation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;

class ReputationTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly booted Game.
     */
    private final Game game = Game.boot();

    @Test
    void titleIsShownAfterJoiningAndRespawning() {
        // A fresh player's name carries the Green Bean title and is shown.
        assertEquals("[Green Bean] Player", game.player.getCustomName().getString());
        assertTrue(game.player.isCustomNameVisible());

        // 150 lies in the 101..300 tier, so the respawn rebuilds the name with Seasoned Drop, and
        // the client copy reads 150.
        PlayerReputation.set(game.player, 150);
        game.respawn();
        assertEquals("[Seasoned Drop] Player", game.player.getCustomName().getString());
        assertEquals(150, ClientReputation.get());
        PlayerReputation.reset(game.player);
    }

    @Test
    void reputationIsClampedAndTiered() {
        // Adding 20000 stops at the cap of 10000, and subtracting 20000 from there stops at the
        // floor of -100, whose title is Scammer.
        assertEquals(10_000, PlayerReputation.add(game.player, 20_000));
        assertEquals(-100, PlayerReputation.subtract(game.player, 20_000));
        assertEquals("[Scammer] Player", game.player.getCustomName().getString());
        PlayerReputation.reset(game.player);

        // Bounds come in pairs, the lowest and highest points of each tier, so bounds[i] belongs
        // to titles[i / 2]. For example, -100 and -1 are Scammer, 0 and 10 are Green Bean, and so
        // on up to 751 and 10000 for Da Plug.
        int[] bounds = {-100, -1, 0, 10, 11, 100, 101, 300, 301, 750, 751, 10_000};
        String[] titles = {"Scammer", "Green Bean", "Red Meat", "Seasoned Drop", "Known Provider", "Da Plug"};
        for (int i = 0; i < bounds.length; i++) {
            assertEquals(titles[i / 2], PlayerReputation.getTitle(bounds[i]));
        }
        // Points beyond the clamp range still get the title of the nearest end tier.
        assertEquals("Scammer", PlayerReputation.getTitle(-500));
        assertEquals("Da Plug", PlayerReputation.getTitle(20_000));

        // A null or blank title counts as reached even at -100, and an unknown title is not
        // reached even at 10000. Otherwise the named title must be at or below the tier of the
        // points.
        assertTrue(PlayerReputation.hasReachedTitle(-100, null));
        assertTrue(PlayerReputation.hasReachedTitle(-100, " "));
        assertFalse(PlayerReputation.hasReachedTitle(10_000, "Boss"));
        assertTrue(PlayerReputation.hasReachedTitle(150, "Seasoned Drop"));
        assertFalse(PlayerReputation.hasReachedTitle(150, "Known Provider"));

        // Progress is (points - tier start) / (tier end - tier start). 200 in 101..300 gives
        // 99/199, a tier's start gives 0, and points past the top tier give 1.
        assertEquals(99f / 199, PlayerReputation.getTierProgress(200));
        assertEquals(0f, PlayerReputation.getTierProgress(101));
        assertEquals(1f, PlayerReputation.getTierProgress(20_000));
    }
}
