// Stand-in for Minecraft's MerchantScreenHandler (class_1728): the trading menu, holding its merchant.
package net.minecraft;

public class class_1728 extends class_1703 {
    /** Host menu type; the client's twin has no merchant of its own. */
    public static final class_3917<class_1728> TYPE = new class_3917<>((syncId, inventory) -> new class_1728(syncId, inventory, null), null);
    private final class_1915 field_7863;

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(TYPE, syncId);
        field_7863 = merchant;
    }
}
