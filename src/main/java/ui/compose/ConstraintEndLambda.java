/*
 * Constraint block that places an item below a horizontal anchor and after reference, reaching to
 * the parent's end. Its top links to anchor, its start to reference's end with an 8 dp margin and
 * its end to the parent's end. Its width then fills the space those horizontal links leave.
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

final class ConstraintEndLambda extends Lambda implements Function1 {
    final androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor anchor;
    final ConstrainedLayoutReference reference;

    ConstraintEndLambda(androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor anchor, ConstrainedLayoutReference reference) {
        super(1);
        this.anchor = anchor;
        this.reference = reference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope throws before any constraint is applied.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkTo(
                constrainAs.getTop(),
                this.anchor,
                0.0f, 0.0f, 6, null
        );
        // Only this link carries a margin. For example, if reference ends at 100 dp, the item's
        // start sits at 108 dp.
        ComposeBridge.linkTo(
                constrainAs.getStart(),
                this.reference.getEnd(),
                ComposeBridge.dp(8), 0.0f, 4, null
        );
        // getParent() refers to the parent, so the trailing side sticks to the parent's edge.
        ComposeBridge.linkTo(
                constrainAs.getEnd(),
                constrainAs.getParent().getEnd(),
                0.0f, 0.0f, 6, null
        );
        // Sets the dimension via the Dimension factory, which lets the width respect the constraints.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
