/*
 * Holds one discovery card's data: the id checked for unlock state, its icon, title, and positive
 * and negative effect lists.
 */
package trep.sweetgreens.discovery;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

public record DiscoveryEntry(String id, class_1799 icon, class_2561 title, List<class_6880<class_1291>> positiveEffects, List<class_6880<class_1291>> negativeEffects) {}
