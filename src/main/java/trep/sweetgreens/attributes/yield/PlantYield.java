/*
 * Holds a plant's base drop range and its heat, light and water attributes, and answers a drop
 * count for a block position. calculateDropCount asks each attribute for its score at that
 * position and then returns baseMin.
 */
package trep.sweetgreens.attributes.yield;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

import trep.sweetgreens.attributes.PlantHeat;
import trep.sweetgreens.attributes.PlantLight;
import trep.sweetgreens.attributes.PlantWater;

public class PlantYield {
    private final int baseMin;
    private final int baseMax;
    private final PlantHeat heat;
    private final PlantLight light;
    private final PlantWater water;

    public PlantYield(int baseMin, int baseMax, PlantHeat heat, PlantLight light, PlantWater water) {
        this.baseMin = baseMin;
        this.baseMax = baseMax;
        this.heat = heat;
        this.light = light;
        this.water = water;
    }

    /**
     * Each attribute is queried with the same level and position, in heat, light, water order,
     * before the base minimum is returned.
     */
    public int calculateDropCount(class_1937 level, class_2338 pos) {
        heat.getScore(level, pos);
        light.getScore(level, pos);
        water.getScore(level, pos);

        return baseMin;
    }

    public int getBaseMin() {
        return baseMin;
    }

    public int getBaseMax() {
        return baseMax;
    }

    public PlantHeat getHeat() {
        return heat;
    }

    public PlantLight getLight() {
        return light;
    }

    public PlantWater getWater() {
        return water;
    }
}
