/*
 * Builds the sell menu type once, in a static field keyed "sweet-greens:sell" with SellMenu's
 * two-argument constructor as factory; calling register() logs and, by touching the class, runs
 * that static initialization.
 */
package trep.sweetgreens.ui.menu;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;

public class ModMenuTypes {
   public static final class_3917<SellMenu> SELL_MENU = class_2378.method_10230(
      class_7923.field_41187,
      class_2960.method_60655("sweet-greens", "sell"),
      new class_3917<>(SellMenu::new, class_7701.field_40182)
   );

   public static void register() {
      SweetGreens.LOGGER.info("Registering menu types for {}", "sweet-greens");
   }
}
