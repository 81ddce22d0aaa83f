/*
 * Supplies two codecs for MutationLabRecipe. A map codec reads the fields first, second, result
 * and cook_time, and a stream codec writes the same four values in record order. Both rebuild the
 * record through its canonical constructor, so the order of the group and of the stream pairs must
 * follow the record's component order.
 */
package trep.sweetgreens.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class MutationLabRecipeSerializer implements class_1865<MutationLabRecipe> {
    private static final MapCodec<MutationLabRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
        instance.group(
            class_1856.field_46096.fieldOf("first").forGetter(MutationLabRecipe::firstIngredient),
            class_1856.field_46096.fieldOf("second").forGetter(MutationLabRecipe::secondIngredient),
            class_1799.field_51397.fieldOf("result").forGetter(MutationLabRecipe::result),
            Codec.INT.fieldOf("cook_time").forGetter(MutationLabRecipe::cookTime)
        ).apply(instance, MutationLabRecipe::new));

    /**
     * Each getter is paired with its codec and encoded in this order, and decoding reads the
     * values back in the same order, so both ends must use this sequence.
     */
    private static final class_9139<class_9129, MutationLabRecipe> STREAM_CODEC =
        class_9139.method_56905(
            class_1856.field_48355, MutationLabRecipe::firstIngredient,
            class_1856.field_48355, MutationLabRecipe::secondIngredient,
            class_1799.field_48349, MutationLabRecipe::result,
            class_9135.field_49675, MutationLabRecipe::cookTime,
            MutationLabRecipe::new
        );

    @Override
    public MapCodec<MutationLabRecipe> method_53736() {
        return CODEC;
    }

    @Override
    public class_9139<class_9129, MutationLabRecipe> method_56104() {
        return STREAM_CODEC;
    }
}
