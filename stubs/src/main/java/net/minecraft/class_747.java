// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory (class_747): a menu factory with a title.
package net.minecraft;

/**
 * Takes a named factory to delegate to, where the game's takes a plain ScreenHandlerFactory.
 */
public final class class_747 implements class_3908 {
    private final class_3908 factory;
    private final class_2561 title;

    public class_747(class_3908 factory, class_2561 title) {
        this.factory = factory;
        this.title = title;
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return factory.createMenu(syncId, playerInventory, player);
    }

    @Override
    public class_2561 getDisplayName() {
        return title;
    }
}
