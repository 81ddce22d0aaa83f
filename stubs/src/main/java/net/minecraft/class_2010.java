// Stand-in for Minecraft's ConsumeItemCriterion (class_2010): records each player and stack it is triggered with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class class_2010 {
    public final List<Map.Entry<class_3222, class_1799>> triggers = new ArrayList<>();

    public void method_8821(class_3222 player, class_1799 stack) {
        triggers.add(Map.entry(player, stack.method_7972()));
    }
}
