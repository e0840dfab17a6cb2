/*
 * Snaps a RecyclerView so that the item nearest a shifted center line comes to rest on that line.
 * The SnapHelper base calls findSnapView and calculateDistanceToFinalSnap after a scroll stops. On
 * a fling it calls findTargetSnapPosition and then createScroller, whose scroller calls
 * calculateDistanceToFinalSnap again once the target view is laid out. The line sits snapOffset/2
 * pixels past the container center, so a negative offset moves it toward the start. Orientation
 * helpers are cached per layout manager, and the scroller uses the context taken from the attached
 * RecyclerView.
 */
package focus;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class CenterSnapHelper extends SnapHelper {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_SCROLL_STEPS = 8;

    /**
     * Shift of the snap line in pixels; distanceToCenter applies only half of it.
     */
    private final float snapOffset;
    /**
     * Created on first use and rebuilt whenever a different layout manager is passed in.
     */
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;
    /**
     * Set in attachToRecyclerView and handed to the smooth scroller; a null view sets it back to
     * null.
     */
    private Context context;

    public CenterSnapHelper(float snapOffset) {
        this.snapOffset = snapOffset;
    }

    /**
     * Signed number of pixels to scroll so the target's center lands on the snap line; a positive
     * value means the view lies past the line.
     */
    private int distanceToCenter(RecyclerView.LayoutManager layoutManager,
                                 View targetView,
                                 OrientationHelper orientation) {
        int targetCenter =
                orientation.getDecoratedStart(targetView) +
                        (orientation.getDecoratedMeasurement(targetView) / 2);
        // With clip-to-padding the center of the padded area is used, otherwise half of the end
        // coordinate.
        int containerCenter =
                layoutManager.getClipToPadding()
                        ? orientation.getStartAfterPadding() + (orientation.getTotalSpace() / 2)
                        : orientation.getEnd() / 2;
        // Example: target center 300, container center 250 and snapOffset -40 give 300 - (250 -
        // 20) = 70. The int cast truncates toward zero, so the fraction left by an odd offset is
        // dropped.
        return (int) (targetCenter - (containerCenter + snapOffset / 2));
    }

    /**
     * Picks the child whose center is nearest the container center, without applying snapOffset.
     * Only a strictly smaller distance replaces the best one, so on a tie the earlier child in
     * layout order wins. Returns null when there are no children.
     */
    private View findCenterView(RecyclerView.LayoutManager layoutManager,
                                OrientationHelper mainAxisDim) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int containerCenter =
                layoutManager.getClipToPadding()
                        ? mainAxisDim.getStartAfterPadding() + (mainAxisDim.getTotalSpace() / 2)
                        : mainAxisDim.getEnd() / 2;
        View bestView = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = mainAxisDim.getDecoratedStart(child) + (mainAxisDim.getDecoratedMeasurement(child) / 2);
            int distance = Math.abs(childCenter - containerCenter);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestView = child;
            }
        }
        return bestView;
    }

    /**
     * Unlike findSnapView, this picks the child with the smallest decorated start rather than the
     * one nearest the center. As there, vertical scrolling is checked before horizontal.
     */
    private View findSnapView2(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findStartView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Returns the child with the smallest decorated start, so a partly scrolled-off item with a
     * negative start wins; on a tie the earlier child is kept. Returns null when there are no
     * children.
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager,
                               OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View bestView = null;
        int bestStart = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            if (childStart < bestStart) {
                bestStart = childStart;
                bestView = child;
            }
        }
        return bestView;
    }

    /**
     * Reuses the cached helper unless none exists yet or it belongs to another layout manager.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || (horizontalHelper != null ? horizontalHelper.getLayoutManager() : null) != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = horizontalHelper;
        if (helper != null) {
            return helper;
        }
        throw new IllegalStateException("HorizontalHelper can't be null".toString());
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || (verticalHelper != null ? verticalHelper.getLayoutManager() : null) != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        OrientationHelper helper = verticalHelper;
        if (helper != null) {
            return helper;
        }
        throw new IllegalStateException("VerticalHelper can't be null".toString());
    }

    /**
     * Asks for the scroll direction toward the last item; a negative x or y means positions run
     * toward lower coordinates, as in a reversed layout. A layout manager without
     * ScrollVectorProvider, or a null vector, counts as not reversed.
     */
    private boolean hasReverseScrollVector(RecyclerView.LayoutManager layoutManager,
                                           int itemCount) {
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vector =
                    ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
                            .computeScrollVectorForPosition(itemCount - 1);
            if (vector != null) {
                return vector.x < 0.0f || vector.y < 0.0f;
            }
        }
        return false;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // Keeps the view's context for createScroller; a null view clears it.
        context = recyclerView != null ? recyclerView.getContext() : null;
    }

    /**
     * Fills the x and y distances only for the axes the layout manager can scroll; the other entry
     * stays 0.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                                              View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * A forward fling targets one step past the start-most visible item, any other fling that item
     * itself. Example: start item 4 and velocityY 900 in a vertical list give 5, or 3 when the
     * layout is reversed. Returns -1 (no target) for an empty adapter, no children or an unknown
     * position.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                      int velocityX,
                                      int velocityY) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View snapView = findSnapView2(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int currentPosition = layoutManager.getPosition(snapView);
        if (currentPosition == -1) {
            return -1;
        }
        // Horizontal velocity decides when the layout manager scrolls horizontally, vertical
        // velocity otherwise; a velocity of zero counts as backward.
        boolean isForward = layoutManager.canScrollHorizontally()
                ? velocityX > 0
                : velocityY > 0;
        if (!this.hasReverseScrollVector(layoutManager, itemCount)) {
            return isForward
                    ? currentPosition + 1
                    : currentPosition;
        }
        return isForward
                ? currentPosition - 1
                : currentPosition;
    }

    /**
     * Without ScrollVectorProvider this returns null, and the base class then does not snap the
     * fling.
     */
    @Override
    protected LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        Context context = this.context;
        return new LinearSmoothScroller(context) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state,
                                         RecyclerView.SmoothScroller.Action action) {
                Intrinsics.checkNotNullParameter(targetView, "targetView");
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(action, "action");
                // Once the target is laid out, the same snap distance is used, so the fling ends
                // on the shifted center line.
                int[] snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // The time comes from the larger of the two axis distances; when it is 0 the
                // action is left unchanged.
                int time = calculateTimeForDeceleration(RangesKt.coerceAtLeast(Math.abs(dx), Math.abs(dy))
                );
                if (time > 0) {
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                // 50 ms per inch, since densityDpi pixels make one inch; for example 480 dpi gives
                // about 0.104 ms per pixel.
                return 50.0f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Caps every scroll segment at 50 ms, so long distances scroll faster instead of
                // taking longer. This also bounds calculateTimeForDeceleration, which is derived
                // from this value, to about 149 ms.
                return RangesKt.coerceAtMost(50, super.calculateTimeForScrolling(dx));
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker p0) {
            this();
        }
    }
}
