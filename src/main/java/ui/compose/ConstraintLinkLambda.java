/*
 * Constraint block that aligns an item vertically with reference. It links the item's top to
 * reference's top and its bottom to reference's bottom, both with no margins. Only vertical links
 * are set, so this block says nothing about horizontal position.
 */
package ui.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;

final class ConstraintLinkLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference reference;

    ConstraintLinkLambda(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope throws before either link is made.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkTo(
                constrainAs.getTop(),
                this.reference.getTop(),
                0.0f, 0.0f, 6, null
        );
        // With both top and bottom tied to reference, the item is placed across reference's
        // vertical span rather than just starting at its top.
        ComposeBridge.linkTo(
                constrainAs.getBottom(),
                this.reference.getBottom(),
                0.0f, 0.0f, 6, null
        );
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
