/*
 * Ties a focus list to a previous list and a next list, so that scrolling the focus list scrolls
 * both side lists by a scaled amount, giving a parallax effect. attach must be called first. It
 * stores the three views, reads the sizes from resources, and installs item decorations and touch
 * forwarding. It then gives the focus list an OffsetLayoutManager and a CenterSnapHelper built
 * from the item offset. Touches on either side list are replayed onto the focus list, whose scroll
 * listener then moves both side lists. The side lists' heights are read after layout by posted
 * runnables and become extra space before the first previous item and after the last next item;
 * the decorations read these values through the static accessors.
 */
package focus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import db.vendo.android.vendigator.view.main.contextual.OffsetLayoutManager;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.Unit;

public final class ParallaxFocusSync {

    /**
     * Set only by attach; any code here that reads them before attach throws
     * UninitializedPropertyAccessException.
     */
    private RecyclerView focusAreaView;
    private RecyclerView previousRecyclerView;
    private RecyclerView nextRecyclerView;

    /**
     * Scrollable height of a side list: list height minus itemOffset minus the padding at both
     * ends. It is the denominator of parallaxRatio.
     */
    private float listHeightRange;
    private float itemOffset;
    private float parallaxItemSize;
    /**
     * Pixels a side list moves for each pixel the focus list moves.
     */
    private float parallaxRatio;
    /**
     * Measured heights of the previous and next lists. They stay zero until the posted runnables
     * run after layout, so the decorations read 0 before then.
     */
    private int previousScrollOffset;
    private int nextScrollOffset;

    /**
     * Static accessors let the decorations and the anonymous scroll listener read the current
     * value on each call.
     */
    public static final float getItemOffset(ParallaxFocusSync sync) {
        return sync.itemOffset;
    }

    public static final int getNextScrollOffset(ParallaxFocusSync sync) {
        return sync.nextScrollOffset;
    }

    public static final RecyclerView getNextRecyclerView(ParallaxFocusSync sync) {
        return sync.nextRecyclerView;
    }

    public static final int getPreviousScrollOffset(ParallaxFocusSync sync) {
        return sync.previousScrollOffset;
    }

    public static final RecyclerView getPreviousRecyclerView(ParallaxFocusSync sync) {
        return sync.previousRecyclerView;
    }

    public static final float getParallaxRatio(ParallaxFocusSync sync) {
        return sync.parallaxRatio;
    }

    public void attach(RecyclerView focusAreaView,
                       RecyclerView previousRecyclerView,
                       RecyclerView nextRecyclerView) {
        Intrinsics.checkNotNullParameter(focusAreaView, "focusAreaView");
        Intrinsics.checkNotNullParameter(previousRecyclerView, "previousRecyclerView");
        Intrinsics.checkNotNullParameter(nextRecyclerView, "nextRecyclerView");
        this.focusAreaView = focusAreaView;
        this.previousRecyclerView = previousRecyclerView;
        this.nextRecyclerView = nextRecyclerView;
        // computeDimensions runs first because itemOffset feeds the layout manager, the snap
        // helper and the last-item inset set up below.
        computeDimensions();
        setupListeners();
        setupScrollSync();
        // The same negated offset goes to the snap helper, which places its snap line itemOffset/2
        // pixels before the focus list's center along the scroll axis.
        float projectionOffset = -itemOffset;
        Context context = focusAreaView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        focusAreaView.setLayoutManager(
                new OffsetLayoutManager(projectionOffset, context, 0, false));
        float offsetZero = -itemOffset;
        new CenterSnapHelper(offsetZero).attachToRecyclerView(focusAreaView);
    }

    private RecyclerView.ItemDecoration addLastItemDecoration(RecyclerView attachTo,
                                                              Function2 action) {
        LastItemSpacing spacing = new LastItemSpacing(action);
        attachTo.addItemDecoration(spacing);
        return spacing;
    }

    /**
     * Example: list height 400, item offset 40 and padding 20 give a range of 400 - 40 - 40 = 320.
     * An item size of 80 then gives a ratio of 0.25, so each focus-list pixel moves the side lists
     * a quarter pixel.
     */
    private void computeDimensions() {
        View view = this.nextRecyclerView;
        View view2 = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
            view = null;
        }
        Resources resources = view.getResources();
        this.itemOffset = resources.getDimension(R.dimen.contextual_focus_item_offset);

        View view3 = this.nextRecyclerView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
            view3 = null;
        }
        Resources resources2 = view3.getResources();
        this.listHeightRange = resources2.getDimension(R.dimen.contextual_focus_list_height)
                - this.itemOffset
                - 2 * resources2.getDimension(R.dimen.contextual_focus_list_padding);

        View view4 = this.nextRecyclerView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
        } else {
            view2 = view4;
        }
        Resources resources3 = view2.getResources();
        this.parallaxItemSize = resources3.getDimension(R.dimen.contextual_parallax_list_item_size);
        this.parallaxRatio = parallaxItemSize / listHeightRange;

        // The real heights come later from initNextScrollOffset and initPreviousScrollOffset.
        this.previousScrollOffset = 0;
        this.nextScrollOffset = 0;
    }

    private void setupListeners() {
        RecyclerView recyclerView = this.focusAreaView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusAreaView");
            recyclerView = null;
        }
        // The focus list's last item gets a negative bottom inset of its layout height minus 1.5
        // item offsets; for example, height 200 and offset 40 give -140. The formula reads
        // layoutParams.height, so MATCH_PARENT (-1) or WRAP_CONTENT (-2) enter it as those
        // constants.
        addLastItemDecoration(recyclerView,
                (Function2<Rect, ViewGroup.LayoutParams, Unit>) (outRect, params) -> {
                    Intrinsics.checkNotNullParameter(outRect, "outRect");
                    Intrinsics.checkNotNullParameter(params, "layoutParams");
                    outRect.bottom = -MathKt.roundToInt(
                            (params.height - itemOffset * 1.5f)
                    );
                    return Unit.INSTANCE;
                });

        View view = this.nextRecyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
            view = null;
        }
        ParallaxFocusSync sync = this;
        // Posted so that it runs after the next list has been laid out and its layout manager
        // reports a real height.
        view.post(() -> initNextScrollOffset(sync));

        View view2 = this.previousRecyclerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousRecyclerView");
            view2 = null;
        }
        // Handles the previous list the same way; each posted runnable stands alone and throws if
        // its list still has no layout manager.
        view2.post(() -> initPreviousScrollOffset(sync));
    }

    /**
     * Stores the next list's height, then adds FocusAreaOffsetDecorator so that the last item gets
     * that height plus itemOffset as bottom space. Adding a decoration makes the RecyclerView lay
     * out again with the new insets.
     */
    private static void initNextScrollOffset(ParallaxFocusSync sync) {
        Intrinsics.checkNotNullParameter(sync, "this$0");
        RecyclerView recyclerView = sync.nextRecyclerView;
        RecyclerView recyclerView2 = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
            recyclerView = null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            sync.nextScrollOffset = layoutManager.getHeight();
            RecyclerView recyclerView3 = sync.nextRecyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
            } else {
                recyclerView2 = recyclerView3;
            }
            sync.addLastItemDecoration(recyclerView2,
                    new FocusAreaOffsetDecorator(sync));
        } else {
            throw new IllegalStateException("LayoutManager has to be available".toString());
        }
    }

    /**
     * Stores the previous list's height and adds FirstItemSpacing, which places that much space
     * above the first item.
     */
    private static void initPreviousScrollOffset(ParallaxFocusSync sync) {
        Intrinsics.checkNotNullParameter(sync, "this$0");
        RecyclerView recyclerView = sync.previousRecyclerView;
        RecyclerView recyclerView2 = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousRecyclerView");
            recyclerView = null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            sync.previousScrollOffset = layoutManager.getHeight();
            RecyclerView recyclerView3 = sync.previousRecyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previousRecyclerView");
            } else {
                recyclerView2 = recyclerView3;
            }
            recyclerView2.addItemDecoration(new FirstItemSpacing(sync));
        } else {
            throw new IllegalStateException("LayoutManager has to be available".toString());
        }
    }

    private void setupScrollSync() {
        ParallaxFocusSync sync = this;
        // One listener is shared by both side lists.
        View.OnTouchListener listener = (view, event) -> forwardTouch(sync, view, event);
        View view = this.previousRecyclerView;
        RecyclerView recyclerView = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousRecyclerView");
            view = null;
        }
        view.setOnTouchListener(listener);
        View view2 = this.nextRecyclerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
            view2 = null;
        }
        view2.setOnTouchListener(listener);

        RecyclerView recyclerView2 = this.focusAreaView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusAreaView");
        } else {
            recyclerView = recyclerView2;
        }
        // Scrolls both side lists by the focus list's scroll distance scaled with the parallax ratio
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // totalDy adds up the focus list's vertical scroll, and totalOffset adds up the
            // rounded pixels sent to the side lists. Neither is ever reset, so each correction
            // compares the whole scroll history.
            private int lastScrollState;
            private int totalDy;
            private int totalOffset;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, make up for the rounding drift collected while scrolling
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastScrollState != RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Example: ratio 0.25 and three steps of dy 3 send 1 pixel each, so
                    // totalOffset is 3 against an exact 2.25. The correction is round(-0.75) = -1,
                    // which brings totalOffset back to 2.
                    int correction = MathKt.roundToInt(
                            (totalDy * getParallaxRatio(ParallaxFocusSync.this) - totalOffset)
                    );
                    totalOffset = totalOffset + correction;
                    RecyclerView previous =
                            ParallaxFocusSync.getPreviousRecyclerView(ParallaxFocusSync.this);
                    RecyclerView next = null;
                    if (previous == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previousRecyclerView");
                        previous = null;
                    }
                    previous.scrollBy(0, correction);
                    RecyclerView nextScrollBy =
                            ParallaxFocusSync.getNextRecyclerView(ParallaxFocusSync.this);
                    if ( nextScrollBy == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
                    } else {
                        next = nextScrollBy;
                    }
                    next.scrollBy(0, correction);
                }
                lastScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                this.totalDy += dy;
                // Each step is scaled and rounded on its own; for example, ratio 0.25 and dy 3
                // give 1 pixel.
                int correction = MathKt.roundToInt(
                        (dy * ParallaxFocusSync.getParallaxRatio(ParallaxFocusSync.this))
                );
                totalOffset = totalOffset + correction;
                RecyclerView previous =
                        ParallaxFocusSync.getPreviousRecyclerView(ParallaxFocusSync.this);
                RecyclerView next = null;
                if (previous == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previousRecyclerView");
                    previous = null;
                }
                // Horizontal movement is passed on unscaled; only the vertical movement is scaled.
                previous.scrollBy(dx, correction);
                RecyclerView next2 =
                        ParallaxFocusSync.getNextRecyclerView(ParallaxFocusSync.this);
                if ( next2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextRecyclerView");
                } else {
                    next = next2;
                }
                next.scrollBy(dx, correction);
            }
        });
    }

    /**
     * Replays a side list's touch event onto the focus list, so dragging either side list scrolls
     * the focus list, which in turn scrolls both side lists through the scroll listener. Returning
     * the focus list's result consumes the event on the side list whenever the focus list handled
     * it.
     */
    private static boolean forwardTouch(ParallaxFocusSync sync,
                                        View view,
                                        MotionEvent event) {
        Intrinsics.checkNotNullParameter(sync, "this$0");
        RecyclerView recyclerView = sync.focusAreaView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusAreaView");
            recyclerView = null;
        }
        return recyclerView.onTouchEvent(event);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final static Companion companion = new Companion(null);
    public static final int MAX_ITEM_COUNT = 8;
}
