// Stand-in for Minecraft's World (class_1937): blocks, fluids, light, block entities and entities kept per position or id.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936, class_1945 {
    private static final int TOP = 320;

    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<Particle> particles = new ArrayList<>();
    final long seed;
    final Shared data;

    protected class_1937(boolean isClient, long seed, Shared data) {
        this.field_9236 = isClient;
        this.seed = seed;
        this.field_9229 = class_5819.create(seed);
        this.data = data == null ? new Shared() : data;
    }

    // What the server world and the client world show alike.
    static final class Shared {
        final Map<class_2338, class_2680> blocks = new HashMap<>();
        final Map<class_2338, class_3610> fluids = new HashMap<>();
        final Map<class_2338, Integer> light = new HashMap<>();
        final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
        final Map<Integer, class_1297> entities = new LinkedHashMap<>();
        final class_6880<class_1959> biome = class_6880.of(new class_1959());
        final class_5455 registries = new class_5455() {
        };
        final class_1863 recipes = new class_1863();
        long timeOfDay;
    }

    public record Particle(class_2394 effect, double x, double y, double z, int count) {
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = data.blocks.get(pos);
        return state == null ? class_2246.AIR.method_9564() : state;
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return data.fluids.getOrDefault(pos, class_3610.EMPTY);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return data.blockEntities.get(pos);
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        // Unlike Minecraft, which compares sky light with the maximum level, this scans the column
        // above up to y 320 for an opaque block.
        for (int y = pos.method_10264() + 1; y < TOP; y++) {
            if (method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26204().settings.opaque) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        // The light type is ignored: the stored block light is returned for any type, and unset
        // positions read 0.
        return data.light.getOrDefault(pos, 0);
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return data.biome;
    }

    @Override
    public class_5455 method_30349() {
        return data.registries;
    }

    public class_1863 method_8433() {
        return data.recipes;
    }

    public long method_8532() {
        return data.timeOfDay;
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_27852(class_2246.AIR)) {
            data.blocks.remove(pos);
        } else {
            data.blocks.put(pos, state);
        }
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = data.blockEntities.get(pos);
            if (blockEntity != null) {
                blockEntity.state = state;
            } else if ((blockEntity = provider.method_10123(pos, state)) != null) {
                blockEntity.field_11863 = this;
                data.blockEntities.put(pos, blockEntity);
            }
        }
        // With bit 1 set, only neighboring plants that can no longer stay are removed; other
        // neighbors get no update here.
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighbor);
                if (neighborState.method_26204() instanceof class_2261 plant && !plant.method_9558(neighborState, this, neighbor)) {
                    method_8650(neighbor, false);
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // Always sets air, even where a fluid is stored, and ignores move, while Minecraft puts
        // the fluid's block state there.
        return method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        data.entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        return data.entities.get(id);
    }

    /**
     * Does nothing here, where Minecraft's worlds pass the change on to clients or renderers.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(effect, x, y, z, 1));
    }

    /** The positions that hold a block state other than air. */
    public List<class_2338> blockPositions() {
        return new ArrayList<>(data.blocks.keySet());
    }

    public Map<Integer, class_1297> entities() {
        return data.entities;
    }

    public void setFluidState(class_2338 pos, class_3610 state) {
        data.fluids.put(pos, state);
    }

    public void setBlockLight(class_2338 pos, int level) {
        data.light.put(pos, level);
    }

    public void setTimeOfDay(long time) {
        data.timeOfDay = time;
    }

    public void removeBlockEntity(class_2338 pos) {
        data.blockEntities.remove(pos);
    }

    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26204().settings.randomTicks) {
            state.method_26204().method_9514(state, (class_3218) this, pos, field_9229);
        }
    }

    @SuppressWarnings("unchecked")
    public void tickBlockEntities() {
        for (class_2586 blockEntity : new ArrayList<>(data.blockEntities.values())) {
            class_2338 pos = blockEntity.method_11016();
            class_2680 state = method_8320(pos);
            if (data.blockEntities.get(pos) == blockEntity && state.method_26204() instanceof class_2343 provider) {
                class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.type);
                if (ticker != null) {
                    ticker.tick(this, pos, state, blockEntity);
                }
            }
        }
    }
}
