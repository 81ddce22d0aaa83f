/*
 * Adds a chill level to villagers. It is sent to clients as tracked data, saved with the entity,
 * and on the server drops by one after each fixed countdown until it reaches zero. setChill clamps
 * chill and restarts the countdown. Loading restores both values and gives a chilled villager with
 * no countdown left a full one. The tick hook counts down and steps chill down when the count runs
 * out. Chill lives in the data tracker, while the countdown is a plain field saved under its own
 * tag.
 */
package trep.sweetgreens.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import trep.sweetgreens.villager.ChillVillager;

@Mixin(class_1646.class)
public abstract class VillagerMixin extends class_3988 implements ChillVillager {

    /**
     * Registered for the villager class with an integer serializer; defineChillData gives it a
     * default of 0 so reads and writes have an entry.
     */
    @Unique
    private static final class_2940<Integer> SWEET_GREENS_CHILL =
        class_2945.method_12791(class_1646.class, class_2943.field_13327);
    @Unique
    private static final String SWEET_GREENS_CHILL_TAG = "SweetGreensChill";
    @Unique
    private static final String SWEET_GREENS_CHILL_COOLDOWN_TAG = "SweetGreensChillCooldown";
    @Unique
    private static final int SWEET_GREENS_MAX_CHILL = 10;
    /**
     * Ticks between each one-step drop; at the usual 20 ticks a second, a chill of 10 takes 30000
     * ticks to reach 0.
     */
    @Unique
    private static final int SWEET_GREENS_CHILL_DECAY_TICKS = 3000;
    /**
     * Ticks left until the next drop; not tracked data, so clients never see it.
     */
    @Unique
    private int sweetGreens$chillCooldownTicks;

    protected VillagerMixin(class_1299<? extends class_3988> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void sweetGreens$defineChillData(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(SWEET_GREENS_CHILL, 0);
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void sweetGreens$saveChill(class_2487 tag, CallbackInfo ci) {
        tag.method_10569(SWEET_GREENS_CHILL_TAG, sweetGreens$getChill());
        tag.method_10569(SWEET_GREENS_CHILL_COOLDOWN_TAG, sweetGreens$chillCooldownTicks);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void sweetGreens$loadChill(class_2487 tag, CallbackInfo ci) {
        // setChill runs first and resets the countdown, so the saved countdown is applied after
        // it; a missing tag reads as 0.
        sweetGreens$setChill(tag.method_10545(SWEET_GREENS_CHILL_TAG) ? tag.method_10550(SWEET_GREENS_CHILL_TAG) : 0);
        // Clamped to 0 to 3000, so a saved value can never delay a drop beyond one full period.
        sweetGreens$chillCooldownTicks = class_3532.method_15340(
            tag.method_10545(SWEET_GREENS_CHILL_COOLDOWN_TAG) ? tag.method_10550(SWEET_GREENS_CHILL_COOLDOWN_TAG) : 0,
            0,
            SWEET_GREENS_CHILL_DECAY_TICKS
        );
        // Without this, a chilled villager loaded with a zero countdown would reach -1 on its
        // first tick and drop at once.
        if (sweetGreens$getChill() > 0 && sweetGreens$chillCooldownTicks <= 0) {
            sweetGreens$chillCooldownTicks = SWEET_GREENS_CHILL_DECAY_TICKS;
        }
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void sweetGreens$tickChill(CallbackInfo ci) {
        // Only the server counts down; clients receive chill through the tracker.
        if (method_37908().field_9236 || sweetGreens$getChill() <= 0) return;

        // Pre-decrement: a countdown of 1 reaches 0 here and chill drops this tick.
        if (--sweetGreens$chillCooldownTicks > 0) return;

        int nextChill = sweetGreens$getChill() - 1;
        // Written directly instead of through setChill so the countdown can be set just below.
        // Chill 3 becomes 2 and the countdown restarts at 3000, while chill 1 becomes 0 and the
        // countdown stays 0.
        field_6011.method_12778(SWEET_GREENS_CHILL, nextChill);
        sweetGreens$chillCooldownTicks = nextChill > 0 ? SWEET_GREENS_CHILL_DECAY_TICKS : 0;
    }

    @Override
    public int sweetGreens$getChill() {
        return field_6011.method_12789(SWEET_GREENS_CHILL);
    }

    @Override
    public void sweetGreens$setChill(int chill) {
        // Values outside 0 to 10 are clamped, so 15 becomes 10 and -2 becomes 0; any positive
        // chill restarts the full 3000-tick countdown.
        int clampedChill = class_3532.method_15340(chill, 0, SWEET_GREENS_MAX_CHILL);
        field_6011.method_12778(SWEET_GREENS_CHILL, clampedChill);
        sweetGreens$chillCooldownTicks = clampedChill > 0 ? SWEET_GREENS_CHILL_DECAY_TICKS : 0;
    }
}
