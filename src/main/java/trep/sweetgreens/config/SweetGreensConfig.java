/*
 * Holds four boolean switches in static fields, read through getters by the recipe conditions and
 * by other code. load reads sweet-greens.properties from the Fabric config directory if the file
 * exists. Any key that is absent counts as true. load then writes all four current values back to
 * the file. Until load runs, every getter returns its initial true.
 */
package trep.sweetgreens.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import trep.sweetgreens.SweetGreens;

public final class SweetGreensConfig {
    private static final String FILE_NAME = "sweet-greens.properties";
    private static final String MUTATION_LAB_RECIPE_ENABLED_KEY = "mutationLabRecipeEnabled";
    private static final String COMPRESSOR_RECIPE_ENABLED_KEY = "compressorRecipeEnabled";
    private static final String CROP_BONEMEAL_ENABLED_KEY = "cropBonemealEnabled";
    private static final String CROP_AUTOREPLANT_ENABLED_KEY = "cropAutoreplantEnabled";

    private static boolean mutationLabRecipeEnabled = true;
    private static boolean compressorRecipeEnabled = true;
    private static boolean cropBonemealEnabled = true;
    private static boolean cropAutoreplantEnabled = true;

    private SweetGreensConfig() {
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        Properties properties = new Properties();

        if (Files.exists(path)) {
            try (InputStream inputStream = Files.newInputStream(path)) {
                // A read failure is only logged. Keys that were not loaded then fall back to true
                // below.
                properties.load(inputStream);
            } catch (IOException exception) {
                SweetGreens.LOGGER.warn("Failed reading config {}, using defaults", path, exception);
            }
        }

        // Boolean.parseBoolean accepts only "true", in any case. So "yes" or a typo like "ture"
        // turns a flag off rather than keeping the default of true.
        mutationLabRecipeEnabled = Boolean.parseBoolean(properties.getProperty(MUTATION_LAB_RECIPE_ENABLED_KEY, Boolean.toString(true)));
        compressorRecipeEnabled = Boolean.parseBoolean(properties.getProperty(COMPRESSOR_RECIPE_ENABLED_KEY, Boolean.toString(true)));
        cropBonemealEnabled = Boolean.parseBoolean(properties.getProperty(CROP_BONEMEAL_ENABLED_KEY, Boolean.toString(true)));
        cropAutoreplantEnabled = Boolean.parseBoolean(properties.getProperty(CROP_AUTOREPLANT_ENABLED_KEY, Boolean.toString(true)));

        // Writing the parsed values back normalizes odd entries, so "yes" is saved as false. It
        // also adds any of the four keys missing from an older file.
        properties.setProperty(MUTATION_LAB_RECIPE_ENABLED_KEY, Boolean.toString(mutationLabRecipeEnabled));
        properties.setProperty(COMPRESSOR_RECIPE_ENABLED_KEY, Boolean.toString(compressorRecipeEnabled));
        properties.setProperty(CROP_BONEMEAL_ENABLED_KEY, Boolean.toString(cropBonemealEnabled));
        properties.setProperty(CROP_AUTOREPLANT_ENABLED_KEY, Boolean.toString(cropAutoreplantEnabled));

        try {
            // The config directory is created if it is absent. A write failure is only logged, so
            // the values parsed above still apply for this run.
            Files.createDirectories(path.getParent());
            try (OutputStream outputStream = Files.newOutputStream(path)) {
                properties.store(outputStream, "Sweet Greens config");
            }
        } catch (IOException exception) {
            SweetGreens.LOGGER.warn("Failed writing config {}", path, exception);
        }
    }

    public static boolean mutationLabRecipeEnabled() {
        return mutationLabRecipeEnabled;
    }

    public static boolean compressorRecipeEnabled() {
        return compressorRecipeEnabled;
    }

    public static boolean cropBonemealEnabled() {
        return cropBonemealEnabled;
    }

    public static boolean cropAutoreplantEnabled() {
        return cropAutoreplantEnabled;
    }
}
