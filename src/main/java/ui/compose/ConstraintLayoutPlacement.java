package ui.compose;

import java.util.List;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer;

/**
 * Places the children of an inline constraint layout as its measurer worked them out (the library's
 * `PlacementScope.performLayout` member of the internal Measurer, called from ComposeBridgeDesign).
 */
final class ConstraintLayoutPlacement {
    private ConstraintLayoutPlacement() {
    }

    static void performLayout(Object measurer, Placeable.PlacementScope scope, List<? extends Measurable> measurables) {
        ((Measurer) measurer).performLayout(scope, measurables);
    }
}
