/*
 * A resource condition that lets data guarded by it load only while the compressor recipe switch
 * in SweetGreensConfig is on. It has no fields, so MapCodec.unit builds a new instance without
 * reading any keys. test ignores the registry lookup and only reads the current config value.
 */
package trep.sweetgreens.config;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public final class CompressorRecipeEnabledCondition implements ResourceCondition {
    public static final MapCodec<CompressorRecipeEnabledCondition> CODEC = MapCodec.unit(CompressorRecipeEnabledCondition::new);

    @Override
    public ResourceConditionType<?> getType() {
        return ModResourceConditions.COMPRESSOR_RECIPE_ENABLED;
    }

    @Override
    public boolean test(@Nullable class_7225.class_7874 registryLookup) {
        return SweetGreensConfig.compressorRecipeEnabled();
    }
}
