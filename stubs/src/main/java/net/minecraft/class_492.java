// Stand-in for Minecraft's MerchantScreen (class_492): the trading screen over a merchant menu.
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/villager.png");

    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * No trade offer buttons are added, unlike Minecraft's merchant screen.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
