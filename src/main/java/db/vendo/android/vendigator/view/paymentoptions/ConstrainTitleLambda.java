/*
 * Places the title 4 dp after the captured icon's end. Vertically it is bounded from the icon's
 * top to the parent's bottom, with 12 dp kept at the bottom. invoke casts its argument to
 * ConstrainScope and returns Unit.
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

final class ConstrainTitleLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference $icon;

    ConstrainTitleLambda(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$icon = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ui.compose.ComposeBridge.linkTo(constrainAs.getStart(), this.$icon.getEnd(), ui.compose.ComposeBridge.dp(4), 0.0f, 4, (Object) null);
        // Starting from the icon's top rather than the parent's top keeps the title level with the
        // icon, which is itself offset 12 dp below the header.
        ui.compose.ComposeBridge.linkTo(constrainAs, this.$icon.getTop(), constrainAs.getParent().getBottom(), 0.0f, ui.compose.ComposeBridge.dp(12), 0.0f, 0.0f, 0.0f, 52, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
