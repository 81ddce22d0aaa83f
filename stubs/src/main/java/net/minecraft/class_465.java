// Stand-in for Minecraft's HandledScreen (class_465): a centred menu screen drawing its background, slot items and titles.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25268 = 6;
    protected int field_25270 = 72;
    public final T field_2797;
    public int field_2776;
    public int field_2800;

    /**
     * The inventory argument is ignored, so the player-inventory title is always the translated
     * container.inventory text, while Minecraft's screen takes that title from the inventory.
     */
    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            context.method_51427(slot.method_7677(), field_2776 + slot.x, field_2800 + slot.y);
            context.method_51431(field_22793, slot.method_7677(), field_2776 + slot.x, field_2800 + slot.y);
        }
        context.method_51439(field_22793, field_22785, field_2776 + 8, field_2800 + field_25268, 0x404040, false);
        context.method_51439(field_22793, class_2561.method_43471("container.inventory"), field_2776 + 8, field_2800 + field_25270, 0x404040, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681() && isOverSlot(slot, mouseX, mouseY)) {
                context.method_51446(field_22793, slot.method_7677(), mouseX, mouseY);
            }
        }
    }

    private boolean isOverSlot(class_1735 slot, double mouseX, double mouseY) {
        int x = field_2776 + slot.x;
        int y = field_2800 + slot.y;
        // The hit box is exactly 16 pixels here, while Minecraft's slot check widens it by one
        // pixel on each side.
        return mouseX >= x && mouseY >= y && mouseX < x + 16 && mouseY < y + 16;
    }

    /** A click on a slot runs the server menu's slot click, as the click packet does, then syncs the client menu; other clicks go to the children. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (int i = 0; i < field_2797.field_7761.size(); i++) {
            if (isOverSlot(field_2797.field_7761.get(i), mouseX, mouseY)) {
                class_3222 player = field_22787.field_1724.serverPlayer;
                player.field_7512.method_7593(i, button, method_25442() ? class_1713.field_7794 : class_1713.field_7790, player);
                player.field_7512.method_7623();
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /** Closes the server player's menu too, as the close packet does. */
    @Override
    public void method_25419() {
        field_22787.field_1724.serverPlayer.method_7346();
        super.method_25419();
    }
}
