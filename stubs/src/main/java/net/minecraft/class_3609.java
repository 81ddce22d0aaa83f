// Stand-in for Minecraft's FlowableFluid (class_3609): a fluid that flows.
package net.minecraft;

public class class_3609 extends class_3611 {
}
