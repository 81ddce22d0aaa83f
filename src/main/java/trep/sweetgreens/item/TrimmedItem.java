/*
 * An item type with no behaviour beyond what its settings give the base item.
 */
package trep.sweetgreens.item;

import net.minecraft.class_1792;

public class TrimmedItem extends class_1792 {
    public TrimmedItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
