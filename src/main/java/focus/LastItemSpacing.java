/*
 * Item decoration that hands the last adapter item's offset rect and layout params to a supplied
 * two-argument function, which sets the insets; all other items keep zero offsets. The item count
 * is read from the adapter on every call, so after an insertion the new last item gets the insets.
 */
package focus;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacing extends RecyclerView.ItemDecoration {
    /**
     * Called with (Rect, ViewGroup.LayoutParams); ParallaxFocusSync passes either a lambda or a
     * FocusAreaOffsetDecorator.
     */
    final Function2 action;

    LastItemSpacing(Function2 action) {
        this.action = action;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A RecyclerView without an adapter gets no offsets.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            // The view's adapter position is compared with the last index; an empty adapter
            // is skipped, so an unknown position (-1) never matches.
            if (itemCount > 0 && parent.getChildAdapterPosition(view) == itemCount - 1) {
                Function2 function = this.action;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                function.invoke(outRect, layoutParams);
            }
        }
    }
}
