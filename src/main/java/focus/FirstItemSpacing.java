/*
 * Item decoration that pushes a list's first adapter item down by the shared sync object's
 * previousScrollOffset. The value is read on every layout pass, so it follows the height that is
 * stored once the list has been measured.
 */
package focus;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FirstItemSpacing extends RecyclerView.ItemDecoration {
    final ParallaxFocusSync sync;

    FirstItemSpacing(ParallaxFocusSync sync) {
        this.sync = sync;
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
        // Only position 0 gets the top inset; other items, and views with no adapter position
        // (-1), keep zero offsets.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = ParallaxFocusSync.getPreviousScrollOffset(this.sync);
        }
    }
}
