package app.maps.bottomsheet;

import lz.l_2;

import mz.s_2;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.ui.layout.LayoutCoordinates;

import zy.x_2;

/**
 * Reports how far the fixed sheet content sits from the top of the layout three levels up,
 * measured in height.
 */
final class FixedSheetPositionListener extends s_2 implements l_2 {
    final boolean enabled;
    final l_2 onPositionChanged;

    FixedSheetPositionListener(boolean bl, l_2 function1) {
        super(1);
        this.enabled = bl;
        this.onPositionChanged = function1;
    }

    public final void onPositioned(LayoutCoordinates fixedSheetContent) {
        mz.q_2.h(fixedSheetContent, "fixedSheetContent");
        LayoutCoordinates parent = fixedSheetContent.getParentLayoutCoordinates();
        LayoutCoordinates grandParent;
        LayoutCoordinates root;
        // If the ancestor chain is shorter than three levels, the offset falls back to 0.
        if (parent != null && (grandParent = parent.getParentLayoutCoordinates()) != null) {
            root = grandParent.getParentLayoutCoordinates();
        } else {
            root = null;
        }
        int offset;
        if (root != null) {
            // Height of the ancestor minus height of the content, for example 800 − 300 gives 500.
            offset = IntSize.f(root.b()) - IntSize.f(fixedSheetContent.b());
        } else {
            offset = 0;
        }
        // When disabled, the offset is still computed but nothing is logged or reported.
        if (this.enabled) {
            timber.log.Timber.Forest.d("bottomsheet onGloballyPositioned with " + offset);
            this.onPositionChanged.invoke(offset);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onPositioned((LayoutCoordinates) obj);
        return x_2.a;
    }
}
