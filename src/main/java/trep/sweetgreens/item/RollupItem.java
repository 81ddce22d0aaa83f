/*
 * An item whose use only starts while flint and steel is held in the other hand. During the
 * 32-tick use, the client spawns smoke in front of the face every fourth tick. When the use ends,
 * the server applies the stack's stored effects, and the stack and the flint and steel each take
 * one point of damage. The stack is returned rather than shrunk, so it is used up only through
 * durability.
 */
package trep.sweetgreens.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5712;
import net.minecraft.class_9334;

public class RollupItem extends class_1792 {
    public RollupItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returning the unchanged stack as a failed use stops the use from starting. Otherwise the use
     * begins in this hand, which lets the per-tick and finish callbacks run.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        
        // Check for flint and steel in the other hand
        class_1268 otherHand = hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 otherStack = player.method_5998(otherHand);
        
        // If no flint and steel in other hand, reject the use
        if (!otherStack.method_31574(class_1802.field_8884)) {
            return class_1271.method_22431(itemStack);
        }
        
        // Start using the held item
        return class_5328.method_29282(level, player, hand);
    }

    @Override
    public class_1839 method_7853(class_1799 itemStack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 itemStack, class_1309 livingEntity) {
        // The use lasts 32 ticks. method_7852 derives elapsed ticks from this value, so changing
        // it keeps the smoke spacing correct.
        return 32;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 itemStack, int remainingUseTicks) {
        // Spawn smoke particles for client-side visual feedback
        if (level.field_9236 && livingEntity instanceof class_1657) {
            // remainingUseTicks counts down from 32, so elapsed counts up from 0. Smoke spawns at
            // elapsed 0, 4, 8 and so on, which is eight puffs over a full use.
            int elapsed = this.method_7881(itemStack, livingEntity) - remainingUseTicks;
            if (elapsed % 4 == 0) {
                class_243 eyePos = livingEntity.method_33571();
                class_243 lookVec = livingEntity.method_5720();

                // Calculate offset position in front of the face
                double offsetDistance = 0.5;
                // The point is half a block along the look direction from the eyes, so the smoke
                // stays just in front of the face whichever way the player looks.
                double x = eyePos.field_1352 + lookVec.field_1352 * offsetDistance;
                double y = eyePos.field_1351 + lookVec.field_1351 * offsetDistance;
                double z = eyePos.field_1350 + lookVec.field_1350 * offsetDistance;

                // Straight up
                double velocityY = 0.05;

                level.method_8406(
                    class_2398.field_11251,
                    x,
                    y,
                    z,
                    0.0,
                    velocityY,
                    0.0
                );
            }
        }
    }

    @Override
    public class_1799 method_7861(class_1799 itemStack, class_1937 level, class_1309 livingEntity) {
        // Effects are applied only on the server side. The durability step below runs on both
        // sides.
        if (!level.field_9236) {
            // Apply status effects from the item's components
            class_1844 potionContents = itemStack.method_57824(class_9334.field_49651);
            if (potionContents != null) {
                for (class_1293 effect : potionContents.method_57397()) {
                    // Instant-type effects are applied once, directly, with the stored amplifier,
                    // strength 1.0 and no source entities. All other effects are added as a copy,
                    // so the stored effect object is not handed to the entity.
                    if (effect.method_5579().comp_349().method_5561()) {
                        // Apply instant effects immediately
                        effect.method_5579().comp_349().method_5564(
                            null,
                            null,
                            livingEntity,
                            effect.method_5578(),
                            1.0
                        );
                    } else {
                        // Apply regular status effects
                        livingEntity.method_6092(new class_1293(effect));
                    }
                }
            }
        }

        // Consume durability from flint and steel in the other hand
        if (livingEntity instanceof class_1657 player) {
            // Increments this player's use statistic for this item.
            player.method_7259(class_3468.field_15372.method_14956(this));

            // Find and damage flint and steel in other hand
            class_1268 usedHand = player.method_6058();
            // The other hand is worked out again from the hand that was in use. The flint and
            // steel is checked again because it may have been swapped out during the use; in that
            // case only this item is damaged.
            class_1268 otherHand = usedHand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
            class_1799 flintAndSteel = player.method_5998(otherHand);
            if (flintAndSteel.method_31574(class_1802.field_8884)) {
                flintAndSteel.method_7970(1, player, class_1309.method_56079(otherHand));
            }

            itemStack.method_7970(1, player, class_1309.method_56079(usedHand));

            if (player instanceof class_3222 serverPlayer) {
                // Fires the criterion trigger with this stack, for server-side players only.
                class_174.field_1198.method_8821(serverPlayer, itemStack);
            }
        }

        // Emits a game event at the entity that used the item.
        livingEntity.method_32876(class_5712.field_28735);

        // Don't consume the joint
        return itemStack;
    }
}
