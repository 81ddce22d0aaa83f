// Stand-in for Minecraft's MerchantEntity (class_3988): a living entity that is a merchant.
package net.minecraft;

public abstract class class_3988 extends class_1309 implements class_1915 {
    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }
}
