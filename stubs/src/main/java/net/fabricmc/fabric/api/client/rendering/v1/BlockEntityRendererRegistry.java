// Stand-in for Fabric API's BlockEntityRendererRegistry: renderer factories by block entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_827;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    /**
     * This stub only stores the factory, while Fabric API's register passes it to the game's own
     * renderer factory registry.
     */
    public static <E extends class_2586> void register(class_2591<? extends E> type, class_5614<? super E> factory) {
        FACTORIES.put(type, factory);
    }

    /** Builds one renderer per registered type. */
    public static Map<class_2591<?>, class_827<?>> createRenderers(class_5614.class_5615 context) {
        Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        return renderers;
    }
}
