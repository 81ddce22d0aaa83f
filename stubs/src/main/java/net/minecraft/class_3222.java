// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opens menus, paired with the client player, checks its menu each tick.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import java.util.function.BiConsumer;

public class class_3222 extends class_1657 {
    /** Host hook: the client menu just opened and its title, so the host can open its screen. */
    public static BiConsumer<class_1703, class_2561> onMenuOpened = (menu, title) -> {
    };
    /** Host hook: the server closed the menu, so the host can close the client screen. */
    public static Runnable onMenuClosed = () -> {
    };
    /** Set by class_746.connect. */
    public class_746 clientPlayer;
    private int syncId;

    public class_3222(class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0, profile);
    }

    /** Builds the menu; with a client connected, builds its client twin through the menu type and syncs it. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != playerMenu) {
            method_7346();
        }
        int id = ++syncId;
        class_1703 menu = factory.createMenu(id, method_31548(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        field_7512 = menu;
        if (clientPlayer != null) {
            class_1703 clientMenu = menu.getType().create(id, clientPlayer.method_31548());
            clientPlayer.field_7512 = clientMenu;
            menu.pairedClientMenu = clientMenu;
            menu.method_7623();
            onMenuOpened.accept(clientMenu, factory.getDisplayName());
        }
        return OptionalInt.of(id);
    }

    @Override
    public void method_7346() {
        super.method_7346();
        if (clientPlayer != null) {
            clientPlayer.method_7346();
            onMenuClosed.run();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!field_7512.method_7597(this)) {
            method_7346();
        }
        field_7512.method_7623();
    }
}
