/*
 * Base for crop blocks that grow a separate bud block above them once they reach full age. The
 * last age stage is kept for crops that carry a bud. After growth from random ticks or bone meal,
 * syncBud places the bud when the space above is free, or holds the crop one stage short when it
 * is not. A bud above a younger crop, or above a crop replaced by another block, is removed.
 */
package trep.sweetgreens.block.crops;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import trep.sweetgreens.config.SweetGreensConfig;

public abstract class AbstractSweetGreensCropBlock extends class_2302 {
    protected AbstractSweetGreensCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected abstract class_2248 getBudBlock();

    protected int getPreBudAge() {
        // One stage below full age; for example, a full age of 6 gives 5.
        return method_9827() - 1;
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        if (!SweetGreensConfig.cropBonemealEnabled()) {
            return false;
        }

        if (this.method_9829(state) >= this.method_9827()) {
            return false;
        }

        // Below the pre-bud stage bone meal is always accepted. At the pre-bud stage it is
        // accepted only if the space above already holds the bud or can be replaced by it.
        if (this.method_9829(state) < this.getPreBudAge()) {
            return true;
        }

        class_2680 above = world.method_8320(pos.method_10084());
        return above.method_27852(this.getBudBlock()) || above.method_45474();
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9514(state, world, pos, random);
        // The state is read again because the parent's random tick may have just changed the
        // crop's age.
        this.syncBud(world, pos, world.method_8320(pos));
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        if (!SweetGreensConfig.cropBonemealEnabled()) {
            return;
        }

        // Example: with full age 6, age 3 and a growth step of 4, min(7, 6) gives 6. If the block
        // above cannot be replaced, the crop stops at 5 instead.
        int newAge = Math.min(this.method_9829(state) + this.method_9831(world), this.method_9827());
        if (newAge == this.method_9827()) {
            class_2338 abovePos = pos.method_10084();
            class_2680 above = world.method_8320(abovePos);
            if (!above.method_45474()) {
                newAge = this.getPreBudAge();
            }
        }

        world.method_8652(pos, this.method_9828(newAge), 3);
        this.syncBud(world, pos, world.method_8320(pos));
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a change to a different block clears the bud. Age changes keep the same block and
        // are left to syncBud.
        if (!world.field_9236 && !state.method_27852(newState.method_26204())) {
            class_2338 abovePos = pos.method_10084();
            if (world.method_8320(abovePos).method_27852(this.getBudBlock())) {
                world.method_8650(abovePos, false);
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    // Places the bud above a fully grown crop, or drops the crop back a stage when there is no room.
    protected void syncBud(class_1937 world, class_2338 pos, class_2680 state) {
        int age = this.method_9829(state);
        class_2338 abovePos = pos.method_10084();
        class_2680 above = world.method_8320(abovePos);

        // At full age an existing bud is kept. Otherwise a bud is placed in free space, or the
        // crop steps back to the pre-bud age.
        if (age == this.method_9827()) {
            if (above.method_27852(this.getBudBlock())) {
                return;
            }

            if (above.method_45474()) {
                world.method_8652(abovePos, this.getBudBlock().method_9564(), 3);
            } else {
                world.method_8652(pos, this.method_9828(this.getPreBudAge()), 3);
            }
        } else if (above.method_27852(this.getBudBlock())) {
            world.method_8650(abovePos, false);
        }
    }
}
