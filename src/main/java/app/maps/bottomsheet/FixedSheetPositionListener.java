/*
 * Layout callback that reports the height difference between an ancestor three levels up and the
 * fixed sheet content. The offset is always computed, but it is logged and sent to
 * onPositionChanged only when enabled is true.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

final class FixedSheetPositionListener extends Lambda implements Function1 {
    final boolean enabled;
    final Function1 onPositionChanged;

    FixedSheetPositionListener(boolean bl, Function1 function1) {
        super(1);
        this.enabled = bl;
        this.onPositionChanged = function1;
    }

    public final void onPositioned(LayoutCoordinates fixedSheetContent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fixedSheetContent, "fixedSheetContent");
        LayoutCoordinates parent = fixedSheetContent.getParentLayoutCoordinates();
        LayoutCoordinates grandParent;
        LayoutCoordinates root;
        // If any of the three parent links is null, the offset falls back to 0.
        if (parent != null && (grandParent = parent.getParentLayoutCoordinates()) != null) {
            root = grandParent.getParentLayoutCoordinates();
        } else {
            root = null;
        }
        int offset;
        if (root != null) {
            // Example: an ancestor 2000 px tall and content 600 px tall give 1400, which reaches
            // the callback boxed as an Integer.
            offset = ComposeBridge.intSizeHeight(ComposeBridge.coordinatesSize(root)) - ComposeBridge.intSizeHeight(ComposeBridge.coordinatesSize(fixedSheetContent));
        } else {
            offset = 0;
        }
        if (this.enabled) {
            timber.log.Timber.Forest.d("bottomsheet onGloballyPositioned with " + offset);
            this.onPositionChanged.invoke(offset);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onPositioned((LayoutCoordinates) obj);
        return Unit.INSTANCE;
    }
}
