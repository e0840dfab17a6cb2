/*
 * Places the icon 12 dp from the parent's start. Vertically it is bounded between the captured
 * header's bottom and the parent's bottom, so it sits within the space below the header. invoke
 * adapts the boxed call to constrain.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class ConstrainIconLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference $header;

    ConstrainIconLambda(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$header = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The vertical bounds get 12 dp at the top, below the header, and 12 dp at the bottom,
        // above the parent's edge.
        ui.compose.ComposeBridge.linkTo(constrainAs, this.$header.getBottom(), constrainAs.getParent().getBottom(), ui.compose.ComposeBridge.dp(12), ui.compose.ComposeBridge.dp(12), 0.0f, 0.0f, 0.0f, 48, (Object) null);
        // The horizontal position depends only on the parent, so other row elements that anchor to
        // the icon's end shift together when this margin changes.
        ui.compose.ComposeBridge.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), ui.compose.ComposeBridge.dp(12), 0.0f, 4, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
