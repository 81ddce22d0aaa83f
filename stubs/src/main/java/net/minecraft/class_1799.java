// Stand-in for Minecraft's ItemStack (class_1799): count, item and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == class_1802.AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return method_7909().maxCount;
    }

    public int method_7936() {
        return method_7909().maxDamage;
    }

    public int method_7919() {
        Integer damage = method_57824(class_9334.DAMAGE);
        return damage == null ? 0 : damage;
    }

    public void method_7974(int damage) {
        // No clamp to the maximum damage here, unlike Minecraft; zero or less removes the
        // component instead of storing it.
        method_57379(class_9334.DAMAGE, damage > 0 ? damage : null);
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Creative players, unbreakable stacks and enchantments are not considered here as they
        // are in Minecraft; only a damageable item in a server world takes damage.
        if (method_7936() <= 0 || !(entity.method_37908() instanceof class_3218)) {
            return;
        }
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            method_7934(1);
        }
    }

    public class_2561 method_7964() {
        class_2561 name = method_57824(class_9334.field_50239);
        return name != null ? name : class_2561.method_43471(method_7909().method_7876());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return method_7960() ? null : (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public class_1799 method_7972() {
        return method_46651(method_7947());
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.getId(item).toString());
        nbt.method_10569("count", count);
        // The components map goes into the NBT as a raw Java map rather than encoded tags, so it
        // only round-trips through fromNbt.
        nbt.put("components", new HashMap<>(components));
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static class_1799 fromNbt(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id"))), nbt.method_10550("count"));
        stack.components.putAll((Map<class_9331<?>, Object>) nbt.get("components"));
        return stack;
    }

    public static boolean method_31577(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909()
                && (left.method_7960() && right.method_7960() || left.components.equals(right.components));
    }

    // Reads {"id": "ns:id", "count": n}; count defaults to 1.
    public static final com.mojang.serialization.Codec<class_1799> field_51397 = new com.mojang.serialization.Codec<>(json -> new class_1799(
            class_7923.field_41178.method_10223(class_2960.method_60654(json.getAsJsonObject().get("id").getAsString())),
            json.getAsJsonObject().has("count") ? json.getAsJsonObject().get("count").getAsInt() : 1), stack -> {
                com.google.gson.JsonObject json = new com.google.gson.JsonObject();
                json.addProperty("id", class_7923.field_41178.getId(stack.method_7909()).toString());
                json.addProperty("count", stack.method_7947());
                return json;
            });
    public static final class_9139<class_9129, class_1799> field_48349 = class_9135.json(field_51397);
}
