package trep.sweetgreens.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2390;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.joml.Vector3f;

import trep.sweetgreens.block.entity.CompressorBlockEntity;
import trep.sweetgreens.block.entity.ModBlockEntities;

// Block entry point for the Compressor. It handles facing placement, interaction,
// and creates the matching block entity.
public class CompressorBlock extends class_2237 implements class_2343 {
    // Serializes the Compressor block for block state data.
    public static final MapCodec<CompressorBlock> CODEC = method_54094(CompressorBlock::new);
    // Block-state flag for the running state; also drives the client-side particles.
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    /**
     * The colour components are 0 to 1 floats, and the last argument is the particle size.
     */
    private static final class_2390 ACTIVE_PARTICLE = new class_2390(new Vector3f(0.96F, 0.84F, 0.22F), 0.8F);

    public CompressorBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664()
                .method_11657(class_2383.field_11177, class_2350.field_11043)
                .method_11657(ACTIVE, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    // Adds the Compressor block state properties.
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2383.field_11177, ACTIVE);
    }

    // Returns the placement state, facing the player's horizontal direction.
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Face the same way the player is looking.
        return method_9564()
                .method_11657(class_2383.field_11177, ctx.method_8042())
                .method_11657(ACTIVE, false);
    }

    // Handles block interaction for this block.
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                         class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.method_8321(pos) instanceof CompressorBlockEntity be
                && be.tryInsert(world, player, hand, stack)) {
            // Passes the client flag so each side gets its own success result.
            return class_9062.method_55644(world.field_9236);
        }
        // A rejected insert hands the use on to default handling, which here also does nothing.
        return class_9062.field_47731;
    }

    // Handles block interaction for this block.
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                               class_1657 player, class_3965 hit) {
        // Empty-hand use does nothing.
        return class_1269.field_5811;
    }

    // Controls the block model type used for rendering.
    @Override
    protected class_2464 method_9604(class_2680 state) {
        // class_2237 renders no model by default, so without this the block is invisible.
        return class_2464.field_11458;
    }

    // Handles active block feedback. Emits a faint yellow particle
    // above the block while the compressor is running.
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
	    // method_43057 is in [0, 1), so a running compressor emits a particle on about 70% of
	    // display ticks.
	    if (!state.method_11654(ACTIVE) || random.method_43057() > 0.7F) {
		    return;
	    }

	    // Spawns within ±0.06 of the top-face centre, 0.03 above the top face.
	    double x = pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.12;
	    double y = pos.method_10264() + 1.03;
	    double z = pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.12;
	    // Horizontal drift stays within ±0.0125, and upward speed is 0.010 to 0.020.
	    double vx = (random.method_43058() - 0.5) * 0.025;
	    double vy = 0.010 + random.method_43058() * 0.010;
	    double vz = (random.method_43058() - 0.5) * 0.025;
	    world.method_8406(ACTIVE_PARTICLE, x, y, z, vx, vy, vz);
    }

    // Returns this block state rotated around the vertical axis.
    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotating changes only the facing, and ACTIVE is kept.
        return state.method_11657(class_2383.field_11177, rotation.method_10503(state.method_11654(class_2383.field_11177)));
    }

    // Returns this block state mirrored.
    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(class_2383.field_11177)));
    }

    // Creates the block entity instance when this block needs one.
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CompressorBlockEntity(pos, state);
    }

    // Builds the server ticker used to drive block entity processing.
    @Override
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 world, class_2680 state, class_2591<T> type) {
        // Compressor processing runs only on the server. The client gets no ticker.
        if (world.field_9236) {
            return null;
        }

        // method_31618 returns null unless type is COMPRESSOR, so the lambda only ever receives a
        // CompressorBlockEntity.
        return method_31618(type, ModBlockEntities.COMPRESSOR, (w, pos, s, be) -> CompressorBlockEntity.tick(w, pos, s, be));
    }

    // Drops the stored contents when the block is replaced by a different block.
    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos,
                                        class_2680 newState, boolean moved) {
        // Only a change to a different block drops the contents. Toggling ACTIVE or turning the
        // block replaces the state of this same block, and the items must stay.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof CompressorBlockEntity be) {
            be.dropContents();
        }

        // Runs after the drop, since super removes the block entity that holds the contents.
        super.method_9536(state, world, pos, newState, moved);
    }
}
