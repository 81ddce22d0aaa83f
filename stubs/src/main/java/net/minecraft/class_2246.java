// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod and the host name, registered as plain blocks.
package net.minecraft;

/**
 * Every block here is a plain class_2248, whereas Minecraft gives campfires, fire, torches,
 * lanterns, farmland, grass and water their own block types with their own behaviour; vanilla
 * blocks not listed are not registered.
 */
public final class class_2246 {
    public static final class_2248 AIR = register("air", class_4970.class_2251.method_9637().method_9634().replaceable());
    public static final class_2248 STONE = register("stone", class_4970.class_2251.method_9637());
    public static final class_2248 GRASS_BLOCK = register("grass_block", class_4970.class_2251.method_9637());
    public static final class_2248 DIRT = register("dirt", class_4970.class_2251.method_9637());
    public static final class_2248 FARMLAND = register("farmland", class_4970.class_2251.method_9637());
    public static final class_2248 WATER = register("water", class_4970.class_2251.method_9637().method_9634().replaceable());
    public static final class_2248 field_10164 = register("lava", class_4970.class_2251.method_9637().method_9634().replaceable());
    public static final class_2248 field_10036 = register("fire", class_4970.class_2251.method_9637().method_9634().method_9618().replaceable());
    public static final class_2248 field_22089 = register("soul_fire", class_4970.class_2251.method_9637().method_9634().method_9618().replaceable());
    public static final class_2248 field_10336 = register("torch", class_4970.class_2251.method_9637().method_9634().method_9618());
    public static final class_2248 field_10099 = register("wall_torch", class_4970.class_2251.method_9637().method_9634().method_9618());
    public static final class_2248 field_22092 = register("soul_torch", class_4970.class_2251.method_9637().method_9634().method_9618());
    public static final class_2248 field_22093 = register("soul_wall_torch", class_4970.class_2251.method_9637().method_9634().method_9618());
    public static final class_2248 field_10171 = register("glowstone", class_4970.class_2251.method_9637());
    public static final class_2248 field_10524 = register("redstone_lamp", class_4970.class_2251.method_9637());
    public static final class_2248 field_10174 = register("sea_lantern", class_4970.class_2251.method_9637());
    public static final class_2248 field_10009 = register("jack_o_lantern", class_4970.class_2251.method_9637());
    public static final class_2248 field_10092 = register("magma_block", class_4970.class_2251.method_9637());
    public static final class_2248 field_16541 = register("lantern", class_4970.class_2251.method_9637().method_22488());
    public static final class_2248 field_22110 = register("soul_lantern", class_4970.class_2251.method_9637().method_22488());
    public static final class_2248 field_22122 = register("shroomlight", class_4970.class_2251.method_9637());
    public static final class_2248 field_17350 = register("campfire", class_4970.class_2251.method_9637().method_22488());
    public static final class_2248 field_23860 = register("soul_campfire", class_4970.class_2251.method_9637().method_22488());

    private class_2246() {
    }

    private static class_2248 register(String path, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(path), new class_2248(settings));
    }
}
