/*
 * Constraint block that places an item 12 dp below first and 8 dp after second's end, stretching
 * to the parent's end and bottom. Its width fills whatever the start and end links leave.
 */
package ui.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class ConstraintPaddedLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ConstraintPaddedLambda(ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope throws before any link is applied.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The 12 dp margin separates the item from first. For example, if first's bottom is at 40
        // dp, the item's top is at 52 dp.
        ComposeBridge.linkTo(
                constrainAs.getTop(),
                this.first.getBottom(),
                ComposeBridge.dp(12), 0.0f, 4, null
        );
        // The bottom is tied to the parent, so the vertical bounds run from just below first down
        // to the parent's bottom edge.
        ComposeBridge.linkTo(
                constrainAs.getBottom(),
                constrainAs.getParent().getBottom(),
                0.0f, 0.0f, 6, null
        );

        // Horizontal placement starts 8 dp after second's end, which is the same pattern
        // ConstraintEndLambda uses with its reference.
        ComposeBridge.linkTo(
                constrainAs.getStart(),
                this.second.getEnd(),
                ComposeBridge.dp(8), 0.0f, 4, null
        );
        ComposeBridge.linkTo(
                constrainAs.getEnd(),
                constrainAs.getParent().getEnd(),
                0.0f, 0.0f, 6, null
        );
        // The width becomes the distance between the start and end links. For a parent ending at
        // 360 dp and second ending at 100 dp, that is 360 − 108 = 252 dp.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
