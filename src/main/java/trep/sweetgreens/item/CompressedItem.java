/*
 * The item class ModItems uses for COMPRESSED_MIX; it adds nothing beyond the class_1792
 * constructor.
 */
package trep.sweetgreens.item;

import net.minecraft.class_1792;

public class CompressedItem extends class_1792 {

    public CompressedItem(class_1792.class_1793 settings) {
        super(settings);
    }

}
