/*
 * Tracks an item stack marked on a living entity and how many ticks the mark lasts. tick() counts
 * the duration down and resets the stack to the empty value once it reaches 0. State syncs after
 * each setter and tick, and an empty stack is left out when saving.
 */
package bramelia.laceration.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;

public class MarkComponent implements CommonTickingComponent, AutoSyncedComponent {
    private final class_1309 entity;

    /**
     * Starts as the same empty value that tick() resets to.
     */
    private class_1799 markStack = class_1799.field_8037;
    private int duration = 0;

    public MarkComponent(class_1309 entity) {
        this.entity = entity;
    }

    /**
     * Set a positive duration as well. With a duration of 0, the next tick replaces this stack
     * with the empty value.
     */
    public void setMarkStack(class_1799 markStack) {
        this.markStack = markStack;
        this.sync();
    }

    public void setDuration(int duration) {
        this.duration = duration;
        this.sync();
    }

    public class_1799 getStack() {
        return this.markStack;
    }

    @Override
    public void tick() {
        if(this.duration > 0) {
            this.duration--;
        }

        // Runs on every tick at 0, not only when the countdown first arrives, so an expired mark
        // stays empty.
        if(this.duration == 0) {
            this.markStack = class_1799.field_8037;
        }

        sync();
    }

    public void readFromNbt(@NotNull class_2487 nbtCompound) {
        this.markStack = class_1799.method_7915(nbtCompound.method_10562("MarkStack"));
        this.duration = nbtCompound.method_10550("StackDuration");
    }

    public void writeToNbt(@NotNull class_2487 nbtCompound) {
        // An empty stack is not written, so readFromNbt then finds no MarkStack key for it.
        if(!this.markStack.method_7960()) {
            nbtCompound.method_10566("MarkStack", markStack.method_7953(new class_2487()));
        }

        nbtCompound.method_10569("StackDuration", this.duration);
    }

    public void sync() {
        LacerationComponents.MARK_COMPONENT.sync(this.entity);
    }
}
