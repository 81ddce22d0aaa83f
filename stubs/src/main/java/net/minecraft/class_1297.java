// Stand-in for Minecraft's Entity (class_1297): id, UUID, world, position, rotation, name, tracked data and NBT hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Entity state here is plain fields; the tick (method_5773) and the tracked-data and NBT hooks
 * have empty bodies, where Minecraft's Entity ticks the entity and declares those hooks abstract.
 */
public abstract class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    protected UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean removed;
    public final List<class_6880<class_5712>> gameEvents = new ArrayList<>();
    protected final class_2945 field_6011;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    public void method_5773() {
    }

    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        method_5749(nbt);
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    protected double eyeHeight() {
        return 0;
    }

    /**
     * Eye height is 0 unless a subclass overrides eyeHeight, where Minecraft takes it from the
     * entity's dimensions.
     */
    public class_243 method_33571() {
        return new class_243(x, y + eyeHeight(), z);
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public class_2561 getCustomName() {
        return customName;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void remove() {
        removed = true;
    }

    /**
     * Only records the event in gameEvents; Minecraft's Entity emits it to the world's listeners.
     */
    public void method_32876(class_6880<class_5712> event) {
        gameEvents.add(event);
    }

    /** Host: a player's plain interaction with this entity, once no UseEntityCallback took it. */
    public class_1269 interact(class_1657 player) {
        return class_1269.field_5811;
    }
}
