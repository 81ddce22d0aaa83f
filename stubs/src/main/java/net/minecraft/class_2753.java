// Stand-in for Minecraft's DirectionProperty (class_2753): a choice of directions.
package net.minecraft;

import java.util.List;

public final class class_2753 extends class_2769<class_2350> {
    class_2753(String name, List<class_2350> values) {
        super(name, class_2350.class, values);
    }
}
