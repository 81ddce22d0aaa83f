/*
 * An item that, on use, opens the journal screen when level.field_9236 is true and returns the
 * held stack together with that same flag.
 */
package trep.sweetgreens.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class CannaJournalItem extends class_1792 {

    public CannaJournalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // CannaJournalScreenOpener is marked client-only, so it is reached only behind this check.
        if (level.field_9236) {
            CannaJournalScreenOpener.open();
        }
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }

}
