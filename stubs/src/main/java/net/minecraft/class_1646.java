// Stand-in for Minecraft's VillagerEntity (class_1646): a merchant with villager data; declares the methods VillagerMixin injects into.
package net.minecraft;

public class class_1646 extends class_3988 implements class_3851 {
    private class_3850 villagerData = new class_3850(class_3852.field_17051);

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public class_3850 method_7231() {
        return villagerData;
    }

    /** A villager with a profession opens its trading menu for the player. */
    @Override
    public class_1269 interact(class_1657 player) {
        if (villagerData.method_16924() == class_3852.field_17051) {
            return class_1269.field_5811;
        }
        player.method_17355(new class_747((syncId, inventory, user) -> new class_1728(syncId, inventory, this), class_2561.method_43473()));
        return class_1269.field_5812;
    }

    public void setVillagerData(class_3850 data) {
        villagerData = data;
    }
}
