// Stand-in for Minecraft's Biome (class_1959): a biome with a settable temperature.
package net.minecraft;

public final class class_1959 {
    private float temperature = 0.8f;

    public float method_8712() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
