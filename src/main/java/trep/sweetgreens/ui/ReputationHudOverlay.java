/*
 * Shows a reputation bar with a title-and-value label at the top of the screen, animating toward
 * each synced reputation and then fading out. onReputationSynced clamps each value and appends it
 * to a first-in-first-out queue; render advances the animation by wall-clock milliseconds and
 * plays queued targets one after another, 500 ms each. After the last one the bar holds for 700
 * ms, fading over the final 150 ms. The queue, the animation fields and the deadline are static
 * state that both entry points read and change.
 */
package trep.sweetgreens.ui;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import trep.sweetgreens.reputation.PlayerReputation;

public final class ReputationHudOverlay {

    private static final class_2960 REPUTATION_BAR_BACKGROUND = class_2960.method_60655("sweet-greens", "textures/gui/reputation_bar_background.png");
    private static final class_2960 REPUTATION_BAR_PROGRESS = class_2960.method_60655("sweet-greens", "textures/gui/reputation_bar_progress.png");
    private static final int BAR_WIDTH = 182;
    private static final int BAR_HEIGHT = 5;
    private static final int BAR_Y = 16;
    private static final int TEXT_Y_OFFSET = 10;
    private static final long ANIMATION_DURATION_MS = 500L;
    private static final long HOLD_DURATION_MS = 700L;
    private static final long FADE_DURATION_MS = 150L;

    /**
     * Targets waiting behind the running animation, oldest first.
     */
    private static final Deque<Integer> PENDING_TARGETS = new ArrayDeque<>();

    private static boolean initialized;
    private static boolean animating;
    private static float displayedReputation;
    private static int animationStartReputation;
    private static int animationTargetReputation;
    private static long animationStartMillis;
    private static long visibleUntilMillis;

    private ReputationHudOverlay() {
    }

    public static void onReputationSynced(int reputation) {
        int clampedReputation = PlayerReputation.clamp(reputation);

        // The first sync only sets the starting value and leaves the deadline at zero, so nothing
        // is shown until a later change.
        if (!initialized) {
            initialized = true;
            displayedReputation = clampedReputation;
            return;
        }

        // Compares with the value the bar will end on: queued 40 then a sync of 40 adds nothing,
        // but 40, 50, 40 queues all three.
        int lastQueuedTarget = getLastQueuedTarget();
        if (clampedReputation == lastQueuedTarget) {
            return;
        }

        PENDING_TARGETS.addLast(clampedReputation);
        if (!animating) {
            // Starting here stamps the animation's start time at the sync instead of at the next
            // frame.
            startNextAnimation(class_156.method_658());
        }
    }

    public static void render(class_332 graphics, float tickDelta) {
        if (!initialized) {
            return;
        }

        long now = class_156.method_658();
        // Advancing first lets an animation that just ended set its hold deadline before
        // visibility is checked.
        advanceAnimation(now);
        if (!shouldRender(now)) {
            return;
        }

        class_310 minecraft = class_310.method_1551();
        int screenWidth = minecraft.method_22683().method_4486();
        int barX = (screenWidth - BAR_WIDTH) / 2;
        int progressWidth = Math.round(PlayerReputation.getTierProgress(displayedReputation) * BAR_WIDTH);
        int alpha = getAlpha(now);
        // Alpha goes in the top byte, giving white text and a black outline with the same
        // transparency.
        int textColor = (alpha << 24) | 0xFFFFFF;
        int shadowColor = alpha << 24;
        String label = PlayerReputation.getTitle(displayedReputation) + " | " + Math.round(displayedReputation) + " Rep";

        // The shader colour fades both textures by alpha and is reset to opaque right after, so
        // later drawing is not tinted.
        graphics.method_51422(1.0F, 1.0F, 1.0F, alpha / 255.0F);
        graphics.method_25290(REPUTATION_BAR_BACKGROUND, barX, BAR_Y, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
        if (progressWidth > 0) {
            graphics.method_25290(REPUTATION_BAR_PROGRESS, barX, BAR_Y, 0.0F, 0.0F, progressWidth, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
        }
        graphics.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        // The text renderer draws an alpha below 4 as opaque, so the label is left out then.
        if (alpha < 4) {
            return;
        }

        // Centered label with a one-pixel outline drawn around it
        int textX = screenWidth / 2;
        int textY = BAR_Y - TEXT_Y_OFFSET;
        // Four black copies offset by one pixel, then the white label on top, form the outline.
        graphics.method_25300(minecraft.field_1772, label, textX - 1, textY, shadowColor);
        graphics.method_25300(minecraft.field_1772, label, textX + 1, textY, shadowColor);
        graphics.method_25300(minecraft.field_1772, label, textX, textY - 1, shadowColor);
        graphics.method_25300(minecraft.field_1772, label, textX, textY + 1, shadowColor);
        graphics.method_25300(minecraft.field_1772, label, textX, textY, textColor);
    }

    /**
     * When an animation ends and more targets are queued, the loop starts the next one from the
     * same now, so it begins at progress 0 in this frame.
     */
    private static void advanceAnimation(long now) {
        while (true) {
            if (!animating) {
                if (PENDING_TARGETS.isEmpty()) {
                    return;
                }
                startNextAnimation(now);
            }

            // Progress is elapsed time over 500 ms clamped to 0..1; 250 ms into a move from 20 to
            // 60 shows 40.
            float progress = class_3532.method_15363((now - animationStartMillis) / (float) ANIMATION_DURATION_MS, 0.0F, 1.0F);
            displayedReputation = class_3532.method_16439(progress, animationStartReputation, animationTargetReputation);
            if (progress < 1.0F) {
                return;
            }

            // Snapping to the exact target drops any float error left by the interpolation.
            displayedReputation = animationTargetReputation;
            animating = false;
            if (!PENDING_TARGETS.isEmpty()) {
                continue;
            }
            // Only the last animation of a chain sets this deadline, 700 ms after it ends.
            visibleUntilMillis = now + HOLD_DURATION_MS;
            return;
        }
    }

    private static void startNextAnimation(long now) {
        // Starts from the value currently shown, which is the previous target once an animation
        // has finished.
        animationStartReputation = Math.round(displayedReputation);
        animationTargetReputation = PENDING_TARGETS.removeFirst();
        animationStartMillis = now;
        animating = true;
        // Provisional deadline; advanceAnimation replaces it when the chain ends.
        visibleUntilMillis = now + ANIMATION_DURATION_MS + HOLD_DURATION_MS;
    }

    private static boolean shouldRender(long now) {
        return animating || now < visibleUntilMillis;
    }

    /**
     * Full opacity while animating and until 150 ms before the deadline, then a linear falloff; 75
     * ms before the deadline gives 0.5 * 255 = 127.5, rounded to 128.
     */
    private static int getAlpha(long now) {
        if (animating) {
            return 255;
        }

        long fadeStart = visibleUntilMillis - FADE_DURATION_MS;
        if (now <= fadeStart) {
            return 255;
        }

        float fadeProgress = class_3532.method_15363((visibleUntilMillis - now) / (float) FADE_DURATION_MS, 0.0F, 1.0F);
        return Math.max(0, Math.round(fadeProgress * 255.0F));
    }

    /**
     * Newest queued target, else the running animation's target, else the rounded shown value.
     */
    private static int getLastQueuedTarget() {
        if (!PENDING_TARGETS.isEmpty()) {
            return PENDING_TARGETS.peekLast();
        }
        if (animating) {
            return animationTargetReputation;
        }
        return Math.round(displayedReputation);
    }
}
