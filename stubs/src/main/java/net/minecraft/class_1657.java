// Stand-in for Minecraft's PlayerEntity (class_1657): profile, inventory, abilities, open menu and stats.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    /** The player's own menu, open whenever no other is. */
    protected final class_1703 playerMenu = new class_1703(null, 0) {
    };
    /**
     * The player's own menu here has no slots and a null type, unlike Minecraft's player screen
     * handler with its crafting, armor and inventory slots.
     */
    public class_1703 field_7512 = playerMenu;
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public int foodLevel = 20;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
        uuid = profile.getId();
        setPos(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        setRotation(yaw, 0);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.getMainHandStack() : inventory.field_7544.get(0);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** Only a server player opens menus. */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = playerMenu;
    }
}
