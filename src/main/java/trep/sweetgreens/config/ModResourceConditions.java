/*
 * Defines the two condition types, each pairing an id in the sweet-greens namespace with its
 * condition's codec. register adds both to Fabric's ResourceConditions, so that data files naming
 * those ids can be decoded and tested.
 */
package trep.sweetgreens.config;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_2960;

public final class ModResourceConditions {
    /**
     * Data files refer to these ids as the condition type, so renaming one breaks every file that
     * still uses the old id.
     */
    public static final ResourceConditionType<MutationLabRecipeEnabledCondition> MUTATION_LAB_RECIPE_ENABLED = ResourceConditionType.create(class_2960.method_60655("sweet-greens", "mutation_lab_recipe_enabled"), MutationLabRecipeEnabledCondition.CODEC);
    public static final ResourceConditionType<CompressorRecipeEnabledCondition> COMPRESSOR_RECIPE_ENABLED = ResourceConditionType.create(class_2960.method_60655("sweet-greens", "compressor_recipe_enabled"), CompressorRecipeEnabledCondition.CODEC);

    private ModResourceConditions() {
    }

    public static void register() {
        ResourceConditions.register(MUTATION_LAB_RECIPE_ENABLED);
        ResourceConditions.register(COMPRESSOR_RECIPE_ENABLED);
    }
}
