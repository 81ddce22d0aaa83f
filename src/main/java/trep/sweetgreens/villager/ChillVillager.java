/*
 * Contract for villagers that keep a chill counter; addChill works through get and set, and a
 * chill of 10 or more counts as max.
 */
package trep.sweetgreens.villager;

public interface ChillVillager {
    int sweetGreens$getChill();

    void sweetGreens$setChill(int chill);

    default void sweetGreens$addChill(int amount) {
        sweetGreens$setChill(sweetGreens$getChill() + amount);
    }

    default boolean sweetGreens$isMaxChill() {
        return sweetGreens$getChill() >= 10;
    }
}
