/*
 * Declares an empty class with no fields or methods.
 */
package trep.sweetgreens.attributes.quality;

public class PlantQuality {}
