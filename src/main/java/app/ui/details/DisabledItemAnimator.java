/*
 * Lets a RecyclerView apply item updates with no motion. Each animate call reports its holder
 * finished before returning, so nothing is ever queued, and the run and end hooks have no work to
 * do.
 */
package app.ui.details;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/** Item animator that finishes every animation at once. */
public final class DisabledItemAnimator extends SimpleItemAnimator {

    @Override
    public void runPendingAnimations() {
        /* no-op */
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        // Returning false tells RecyclerView that no runPendingAnimations call is needed for this
        // item.
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(
        RecyclerView.ViewHolder oldHolder,
        RecyclerView.ViewHolder newHolder,
        int fromLeft,
        int fromTop,
        int toLeft,
        int toTop
    ) {
        // The old holder is reported with oldItem true and the new one with false, so RecyclerView
        // can recycle or keep each side.
        dispatchChangeFinished(oldHolder, true);
        dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) { /* no-op */ }

    @Override
    public void endAnimations() { /* no-op */ }

    @Override
    public boolean isRunning() {
        // Always false, because every animation completes inside its animate call.
        return false;
    }
}
