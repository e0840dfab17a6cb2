/*
 * Constraint block that ties an item to three references. Vertically it links to first's bottom,
 * then to second's top and bottom; horizontally it stays within third's start and end. invoke
 * applies all five zero-margin links in a single pass.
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

final class ConstraintThreeLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;
    final ConstrainedLayoutReference third;

    ConstraintThreeLambda(ConstrainedLayoutReference first, ConstrainedLayoutReference second, ConstrainedLayoutReference third) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope throws before any of the five links is made.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkTo(
                constrainAs.getTop(),
                this.first.getBottom(),
                0.0f, 0.0f, 6, null
        );
        ComposeBridge.linkTo(
                constrainAs.getTop(),
                this.second.getTop(),
                0.0f, 0.0f, 6, null
        );
        // Start and end both follow third, so the item is bounded by third's horizontal extent.
        ComposeBridge.linkTo(
                constrainAs.getStart(),
                this.third.getStart(),
                0.0f, 0.0f, 6, null
        );
        ComposeBridge.linkTo(
                constrainAs.getEnd(),
                this.third.getEnd(),
                0.0f, 0.0f, 6, null
        );
        // The bottom follows second's bottom, which pairs the item vertically with second.
        ComposeBridge.linkTo(
                constrainAs.getBottom(),
                this.second.getBottom(),
                0.0f, 0.0f, 6, null
        );
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
