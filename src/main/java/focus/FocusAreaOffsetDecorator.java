/*
 * Two-argument Kotlin function object that ParallaxFocusSync gives to LastItemSpacing on the next
 * list, to set the bottom inset of that list's last item.
 */
package focus;

import android.graphics.Rect;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

import kotlin.Unit;

final class FocusAreaOffsetDecorator extends Lambda implements Function2 {
    final ParallaxFocusSync sync;

    FocusAreaOffsetDecorator(ParallaxFocusSync sync) {
        super(2);
        this.sync = sync;
    }

    public final void applyBottomOffset(Rect outRect, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(layoutParams, "<anonymous parameter 1>");
        // The bottom inset is the next list's height plus itemOffset, rounded; for example a
        // height of 600 and an offset of 24.4 give 624. The layout params are not used.
        outRect.bottom = MathKt.roundToInt(
                ParallaxFocusSync.getNextScrollOffset(this.sync)
                        + ParallaxFocusSync.getItemOffset(this.sync)
        );
    }

    /**
     * Casts its arguments to Rect and LayoutParams, so any other argument types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        applyBottomOffset((Rect) obj, (ViewGroup.LayoutParams) obj2);
        return Unit.INSTANCE;
    }
}
