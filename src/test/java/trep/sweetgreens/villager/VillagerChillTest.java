/*
 * Checks the villager chill value kept through ChillVillager: it is written to and read from the
 * villager's saved data, clamped to 0..10, and lowered by one point after each 3000 server ticks.
 * A saved villager's remaining cooldown carries over to the loaded copy. A saved cooldown of 0 or
 * of 99999 behaves as a full 3000-tick wait.
 */
package trep.sweetgreens.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

import standin.Game;

class VillagerChillTest {
    private final Game game = Game.boot();

    /**
     * Reads the saved data before adding the villager to the world, so it starts ticking with the
     * loaded values.
     */
    private ChillVillager spawn(class_2487 nbt) {
        class_1646 villager = new class_1646(class_1299.VILLAGER, game.world);
        villager.readNbt(nbt);
        game.world.method_8649(villager);
        return (ChillVillager) villager;
    }

    /**
     * Builds saved data under the two keys the villager reads its chill and cooldown from.
     */
    private static class_2487 saved(int chill, int cooldown) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("SweetGreensChill", chill);
        nbt.method_10569("SweetGreensChillCooldown", cooldown);
        return nbt;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            game.tickServer();
        }
    }

    @Test
    void chillIsSavedLoadedAndDecays() {
        ChillVillager villager = spawn(new class_2487());
        villager.sweetGreens$setChill(2);
        // 1000 of the 3000 ticks pass before saving, so the loaded copy keeps chill 2 for 1999
        // more ticks and drops to 1 on the 2000th.
        tick(1000);
        ChillVillager loaded = spawn(((class_1646) villager).writeNbt());
        assertEquals(2, loaded.sweetGreens$getChill());
        tick(1999);
        assertEquals(2, loaded.sweetGreens$getChill());
        tick(1);
        assertEquals(1, loaded.sweetGreens$getChill());
        // A further 3000 ticks take the last point, reaching 0.
        tick(3000);
        assertEquals(0, loaded.sweetGreens$getChill());
    }

    @Test
    void chillIsClampedAndItsCooldownResetOnLoad() {
        ChillVillager villager = spawn(new class_2487());
        // Values above 10 are held at 10 and values below 0 at 0; 10 counts as max chill and 0
        // does not. A saved chill of 40 also loads as 10.
        villager.sweetGreens$setChill(15);
        assertEquals(10, villager.sweetGreens$getChill());
        assertTrue(villager.sweetGreens$isMaxChill());
        villager.sweetGreens$setChill(-3);
        assertEquals(0, villager.sweetGreens$getChill());
        assertFalse(villager.sweetGreens$isMaxChill());
        assertEquals(10, spawn(saved(40, 100)).sweetGreens$getChill());

        // A zero and an oversized saved cooldown both behave as a fresh 3000-tick wait: neither
        // villager changes through 2999 ticks, and both drop from 5 to 4 on the 3000th.
        ChillVillager noCooldown = spawn(saved(5, 0));
        ChillVillager longCooldown = spawn(saved(5, 99_999));
        tick(2999);
        assertEquals(5, noCooldown.sweetGreens$getChill());
        tick(1);
        assertEquals(4, noCooldown.sweetGreens$getChill());
        assertEquals(4, longCooldown.sweetGreens$getChill());
    }
}
