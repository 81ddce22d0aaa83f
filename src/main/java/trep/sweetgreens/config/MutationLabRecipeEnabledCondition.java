/*
 * A resource condition that gates data on the mutation lab recipe switch. Its codec, via
 * MapCodec.unit, reads no keys and simply creates a new instance. Its test ignores the registry
 * lookup and returns the current value held by SweetGreensConfig.
 */
package trep.sweetgreens.config;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public final class MutationLabRecipeEnabledCondition implements ResourceCondition {
    public static final MapCodec<MutationLabRecipeEnabledCondition> CODEC = MapCodec.unit(MutationLabRecipeEnabledCondition::new);

    @Override
    public ResourceConditionType<?> getType() {
        return ModResourceConditions.MUTATION_LAB_RECIPE_ENABLED;
    }

    @Override
    public boolean test(@Nullable class_7225.class_7874 registryLookup) {
        return SweetGreensConfig.mutationLabRecipeEnabled();
    }
}
