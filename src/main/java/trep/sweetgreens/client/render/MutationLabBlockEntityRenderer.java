/*
 * Shows the mutation lab's two stored item stacks resting on the block. method_3569 renders slot 0
 * and then slot 1 through renderItem. Each call returns early for an empty stack or a block entity
 * without a world. It then rotates to the block's facing, moves the item left or right, lays it
 * flat with a small outward tilt, scales it to 0.45 and draws it, bracketed so the pose changes
 * are undone after each slot.
 */
package trep.sweetgreens.client.render;

import net.minecraft.class_1799;
import net.minecraft.class_2383;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import trep.sweetgreens.block.entity.MutationLabBlockEntity;

public class MutationLabBlockEntityRenderer implements class_827<MutationLabBlockEntity> {
    public MutationLabBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(MutationLabBlockEntity blockEntity, float tickDelta, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        this.renderItem(blockEntity, blockEntity.getItem(0), 0, poseStack, bufferSource, packedLight, packedOverlay);
        this.renderItem(blockEntity, blockEntity.getItem(1), 1, poseStack, bufferSource, packedLight, packedOverlay);
    }

    private void renderItem(MutationLabBlockEntity blockEntity, class_1799 itemStack, int slotIndex, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        if (itemStack.method_7960() || blockEntity.method_10997() == null) {
            return;
        }

        // The angle is the negated facing value read from the block state. Applying it before the
        // side offset keeps the two items lined up with the front of the block whichever way it
        // faces.
        float facingRotation = -blockEntity.method_11010().method_11654(class_2383.field_11177).method_10144();
        float xOffset = (slotIndex == 0 ? -0.18F : 0.18F);

        poseStack.method_22903();
        poseStack.method_46416(0.5F, 0.12F, 0.5F);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(facingRotation));
        poseStack.method_46416(xOffset, 0.0F, -0.06F);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
        // Slot 0 tilts by -18 degrees and slot 1 by +18, mirroring each other, so the pair looks
        // symmetric about the block's center.
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(slotIndex == 0 ? -18.0F : 18.0F));
        poseStack.method_22905(0.45F, 0.45F, 0.45F);
        // The final int is derived from the block position plus the slot index, giving each slot
        // its own stable value.
        class_310.method_1551().method_1480().method_23178(itemStack, class_811.field_4319, packedLight, packedOverlay, poseStack, bufferSource, blockEntity.method_10997(), (int) (class_3532.method_15389(blockEntity.method_11016()) + slotIndex));
        poseStack.method_22909();
    }
}
