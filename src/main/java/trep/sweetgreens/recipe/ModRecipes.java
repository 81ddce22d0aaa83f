/*
 * Registers the rollup serializer, the mutation lab recipe type and its serializer as static
 * fields, so registration happens when the class is first initialized. The type and its serializer
 * share the id "sweet-greens:mutation_lab" in two separate registries, and the type's toString
 * returns that same id.
 */
package trep.sweetgreens.recipe;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

import trep.sweetgreens.SweetGreens;

public final class ModRecipes {

    private ModRecipes() {
    }

    /**
     * class_1866 builds each RollupRecipe through its constructor, which takes only a category.
     */
    public static final class_1865<RollupRecipe> ROLLUP_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("sweet-greens", "crafting_rollup"),
                    new class_1866<>(RollupRecipe::new));

    public static final class_3956<MutationLabRecipe> MUTATION_LAB_TYPE =
            class_2378.method_10230(class_7923.field_41188,
                    class_2960.method_60655("sweet-greens", "mutation_lab"),
                    new class_3956<MutationLabRecipe>() {
                        @Override
                        public String toString() {
                            return "sweet-greens:mutation_lab";
                        }
                    });

    public static final class_1865<MutationLabRecipe> MUTATION_LAB_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("sweet-greens", "mutation_lab"),
                    new MutationLabRecipeSerializer());

    /**
     * Only logs. Calling it forces class initialization, which runs the static registrations
     * above.
     */
    public static void register() {
        SweetGreens.LOGGER.info("Registering recipes for {}", "sweet-greens");
    }
}
