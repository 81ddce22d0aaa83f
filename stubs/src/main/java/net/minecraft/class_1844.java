// Stand-in for Minecraft's PotionContentsComponent (class_1844): the status effects an item carries.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_1844(Optional<?> potion, Optional<Integer> customColor, List<class_1293> comp_2380) {
    public Iterable<class_1293> method_57397() {
        return comp_2380;
    }
}
