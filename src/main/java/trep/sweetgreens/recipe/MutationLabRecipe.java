/*
 * Describes a two-ingredient recipe with a result and a cook time. It is matched against a
 * two-stack input regardless of which stack holds which ingredient. method_8115 delegates to the
 * order-free pair check, and acceptsFirst admits a single stack if it fits either ingredient. Both
 * result methods return result.method_7972(), and the serializer and type it reports come from
 * ModRecipes.
 */
package trep.sweetgreens.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;

public record MutationLabRecipe(
        class_1856 firstIngredient,
        class_1856 secondIngredient,
        class_1799 result,
        int cookTime
) implements class_1860<MutationLabRecipeInput> {

    @Override
    public boolean method_8115(MutationLabRecipeInput input, class_1937 level) {
        return matchesPair(input.first(), input.second());
    }

    /**
     * Tests one stack on its own. It passes if either ingredient matches, since the other
     * ingredient may go into the second slot.
     */
    public boolean acceptsFirst(class_1799 stack) {
        return firstIngredient.method_8093(stack) || secondIngredient.method_8093(stack);
    }

    // Ingredients may be placed in either order
    private boolean matchesPair(class_1799 first, class_1799 second) {
        // E.g. with firstIngredient A and secondIngredient B, input (B, A) fails the first clause
        // and passes the second.
        return (firstIngredient.method_8093(first) && secondIngredient.method_8093(second))
            || (firstIngredient.method_8093(second) && secondIngredient.method_8093(first));
    }

    @Override
    public class_1799 method_8116(MutationLabRecipeInput input, class_7225.class_7874 registries) {
        return result.method_7972();
    }

    /**
     * Returns true for every width and height, so grid size never rules this recipe out.
     */
    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // Builds a fresh list on each call, holding firstIngredient then secondIngredient.
        class_2371<class_1856> ingredients = class_2371.method_10211();
        ingredients.add(firstIngredient);
        ingredients.add(secondIngredient);
        return ingredients;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.MUTATION_LAB_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.MUTATION_LAB_TYPE;
    }
}
