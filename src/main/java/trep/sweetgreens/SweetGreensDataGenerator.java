/*
 * Data-generation entrypoint; onInitializeDataGenerator receives the FabricDataGenerator and adds
 * no providers to it.
 */
package trep.sweetgreens;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class SweetGreensDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
    }
}
