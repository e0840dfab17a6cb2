/*
 * Constraint block that places an item below first and above second. Its top links to first's
 * bottom, its start and end to first's start and end, and its bottom to second's top. All four
 * links use zero margins.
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

final class ConstraintChainLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ConstraintChainLambda(ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope throws here, before any link is made.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkTo(
                constrainAs.getTop(),
                this.first.getBottom(),
                0.0f, 0.0f, 6, null
        );
        // Because start and end both follow first, the item is given first's horizontal extent as
        // its bounds.
        ComposeBridge.linkTo(
                constrainAs.getStart(),
                this.first.getStart(),
                0.0f, 0.0f, 6, null
        );
        ComposeBridge.linkTo(
                constrainAs.getEnd(),
                this.first.getEnd(),
                0.0f, 0.0f, 6, null
        );
        // Linking the bottom to second's top is what bounds the item between the two references
        // vertically.
        ComposeBridge.linkTo(
                constrainAs.getBottom(),
                this.second.getTop(),
                0.0f, 0.0f, 6, null
        );
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
