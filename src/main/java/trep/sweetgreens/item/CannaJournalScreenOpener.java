/*
 * A client-only helper, called by CannaJournalItem, that passes a new CannaJournalScreen to
 * method_1507 on the instance from method_1551.
 */
package trep.sweetgreens.item;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import trep.sweetgreens.ui.CannaJournalScreen;

@Environment(EnvType.CLIENT)
public class CannaJournalScreenOpener {

    public static void open() {
        class_310.method_1551().method_1507(new CannaJournalScreen());
    }

}
