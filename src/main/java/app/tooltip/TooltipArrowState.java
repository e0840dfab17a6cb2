/*
 * Holds the two values of a tooltip arrow: a float fraction kept in a MutableFloatState, and a Dp
 * offset that is boxed into a general MutableState and unboxed again by getOffset. The public
 * constructors only forward to the private one, and one of them can replace either argument with a
 * default.
 */
package app.tooltip;

import ui.compose.ComposeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class TooltipArrowState {
    private final MutableFloatState anchorFraction;
    private final MutableState offset;

    private TooltipArrowState(float anchorFraction, float offset) {
        this.anchorFraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(anchorFraction);
        this.offset = ComposeBridge.mutableStateOf(ComposeBridge.boxDp(offset), null, 2, null);
    }

    /**
     * Bit 1 of defaultsMask replaces the fraction with 0.5f, and bit 2 replaces the offset with 0
     * dp; mask 3 gives (0.5f, 0 dp) whatever was passed in.
     */
    public TooltipArrowState(float anchorFraction, float offset, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0.5f : anchorFraction, (defaultsMask & 2) != 0 ? ComposeBridge.dp(0) : offset, (DefaultConstructorMarker) null);
    }

    public TooltipArrowState(float anchorFraction, float offset, DefaultConstructorMarker marker) {
        this(anchorFraction, offset);
    }

    public final float getOffset() {
        return ComposeBridge.unboxDp((androidx.compose.ui.unit.Dp) this.offset.getValue());
    }

    public final float getAnchorFraction() {
        return anchorFraction.getFloatValue();
    }
}
