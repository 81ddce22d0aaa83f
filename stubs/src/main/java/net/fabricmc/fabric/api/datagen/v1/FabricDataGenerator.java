// Stand-in for Fabric API's FabricDataGenerator: the generator handed to datagen entrypoints.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
