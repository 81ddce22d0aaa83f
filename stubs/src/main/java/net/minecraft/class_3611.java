// Stand-in for Minecraft's Fluid (class_3611): a kind of fluid.
package net.minecraft;

public abstract class class_3611 {
}
