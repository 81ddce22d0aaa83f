/*
 * The item class ModItems uses for the seven dried variants; it adds nothing to class_1792.
 */
package trep.sweetgreens.item;

import net.minecraft.class_1792;

public class DriedItem extends class_1792 {

    public DriedItem(class_1792.class_1793 settings) {
        super(settings);
    }

}
