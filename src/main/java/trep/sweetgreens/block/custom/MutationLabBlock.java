package trep.sweetgreens.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import trep.sweetgreens.block.entity.ModBlockEntities;
import trep.sweetgreens.block.entity.MutationLabBlockEntity;

// Block for the Mutation Lab, with a separate outline shape for each horizontal facing.
public class MutationLabBlock extends class_2237 implements class_2343 {
    /**
     * Serializes the Mutation Lab block for block state data.
     */
    public static final MapCodec<MutationLabBlock> CODEC = method_54094(MutationLabBlock::new);
    // Block-state flag for the running state.
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    // Each shape is the top slab plus the parts below. North: flask opening on -Z.
    private static final class_265 SHAPE_NORTH = class_259.method_17786(class_2248.method_9541(0, 15, 0, 16, 16, 16), new class_265[]{
            class_2248.method_9541(0, 0, 0, 1, 16, 16),        // west wall
            class_2248.method_9541(15, 0, 0, 16, 16, 16),      // east wall
            class_2248.method_9541(0, 0, 0, 16, 1, 16),        // base
            class_2248.method_9541(1, 1, 4, 15, 15, 5),        // thin inner panel behind the north opening
            class_2248.method_9541(0, 0, 15, 16, 16, 16),      // back wall
    });

    /**
     * Each facing is the north shape turned. The open side points that way, the back wall sits
     * opposite, and the inner panel stays 4 pixels in from the opening (east: 16 - 5 = 11 to 12).
     * Boxes are in pixels from 0 to 16, joined into one outline.
     */
    private static final class_265 SHAPE_EAST = class_259.method_17786(class_2248.method_9541(0, 15, 0, 16, 16, 16), new class_265[]{    // East: flask opening on +X.
            class_2248.method_9541(0, 0, 0, 16, 16, 1),        // north wall
            class_2248.method_9541(0, 0, 15, 16, 16, 16),      // south wall
            class_2248.method_9541(0, 0, 0, 16, 1, 16),        // base
            class_2248.method_9541(11, 1, 1, 12, 15, 15),       // thin inner panel behind the east opening
            class_2248.method_9541(0, 0, 0, 1, 16, 16),        // back wall
    });

    private static final class_265 SHAPE_SOUTH = class_259.method_17786(class_2248.method_9541(0, 15, 0, 16, 16, 16), new class_265[]{    // South: flask opening on +Z.
            class_2248.method_9541(0, 0, 0, 1, 16, 16),        // west wall
            class_2248.method_9541(15, 0, 0, 16, 16, 16),      // east wall
            class_2248.method_9541(0, 0, 0, 16, 1, 16),        // base
            class_2248.method_9541(1, 1, 11, 15, 15, 12),       // thin inner panel behind the south opening
            class_2248.method_9541(0, 0, 0, 16, 16, 1),        // back wall
    });

    /**
     * The west panel at 4 to 5 on X matches north's 4 to 5 on Z.
     */
    private static final class_265 SHAPE_WEST = class_259.method_17786(class_2248.method_9541(0, 15, 0, 16, 16, 16), new class_265[]{    // West: flask opening on -X.
            class_2248.method_9541(0, 0, 0, 16, 16, 1),        // north wall
            class_2248.method_9541(0, 0, 15, 16, 16, 16),      // south wall
            class_2248.method_9541(0, 0, 0, 16, 1, 16),        // base
            class_2248.method_9541(4, 1, 1, 5, 15, 15),         // thin inner panel behind the west opening
            class_2248.method_9541(15, 0, 0, 16, 16, 16),      // back wall
    });

    /**
     * New blocks default to north-facing and inactive, and placement below overrides the facing.
     */
    public MutationLabBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.field_10647.method_11664()
                .method_11657(class_2383.field_11177, class_2350.field_11043)
                .method_11657(ACTIVE, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    // Adds the Mutation Lab block state properties.
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2383.field_11177, ACTIVE);
    }

    // Returns the placement state, facing the player.
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Face the side opening toward the player.
        return method_9564()
                .method_11657(class_2383.field_11177, ctx.method_8042().method_10153())
                .method_11657(ACTIVE, false);
	}

    // Returns the outline shape for the current facing.
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos,
                                             class_3726 ctx) {
        // The facing property holds only horizontal values, so the final fallback is reached only
        // for north itself.
        class_2350 facing = state.method_11654(class_2383.field_11177);

        if (facing == class_2350.field_11034) return SHAPE_EAST;
        if (facing == class_2350.field_11035) return SHAPE_SOUTH;
        if (facing == class_2350.field_11039) return SHAPE_WEST;

        return SHAPE_NORTH; // default
    }

    // Controls the block model type used for rendering.
    @Override
    protected class_2464 method_9604(class_2680 state) {
        // class_2237 renders no model by default, so without this the block is invisible.
        return class_2464.field_11458;
    }

    // Returns this block state rotated around the vertical axis.
    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation and mirroring change only the facing, and the outline follows it through
        // method_9530.
        return state.method_11657(class_2383.field_11177, rotation.method_10503(state.method_11654(class_2383.field_11177)));
    }

    // Returns this block state mirrored.
    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(class_2383.field_11177)));
    }

    // Handles block interaction for this block.
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                         class_1657 player, class_1268 hand, class_3965 hit) {
        // Succeeds only when the block entity accepts the held stack. The client flag gives each
        // side its own success result.
        if (world.method_8321(pos) instanceof MutationLabBlockEntity be
                && be.tryInsert(world, player, hand, stack)) {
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

    // Creates the block entity instance when this block needs one.
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MutationLabBlockEntity(pos, state);
    }

    // Builds the ticker used to drive block entity processing on both sides.
    @Override
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 world, class_2680 state, class_2591<T> type) {
        // Unlike the Compressor, this ticker is also returned on the client, so
        // MutationLabBlockEntity.tick runs in both worlds. method_31618 returns null when type is
        // not MUTATION_LAB.
        return method_31618(type, ModBlockEntities.MUTATION_LAB,
                (w, pos, s, be) -> MutationLabBlockEntity.tick(w, pos, s, be));
    }

    // Drops the stored contents when the block is replaced by a different block.
    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos,
                                        class_2680 newState, boolean moved) {
        // Only a change to a different block drops the contents. Toggling ACTIVE or turning the
        // block replaces the state of this same block, and the items must stay.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof MutationLabBlockEntity be) {
            be.dropContents();
        }

        // Runs after the drop, since super removes the block entity that holds the contents.
        super.method_9536(state, world, pos, newState, moved);
    }
}
