// Stand-in for Minecraft's registry implementation: id to value and value to id, in registration order.
package standin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_7922;

public class SimpleRegistry<T> implements class_7922<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    /**
     * Registration stays open for good here, unlike Minecraft, which freezes its registries after
     * bootstrap.
     */
    public void add(class_2960 id, T value) {
        if (values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        ids.put(value, id);
    }

    @Override
    public T method_10223(class_2960 id) {
        return values.get(id);
    }

    @Override
    public class_2960 getId(T value) {
        return ids.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(values.values()).iterator();
    }
}
