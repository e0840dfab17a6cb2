/*
 * Pins an element's top to the parent's top. It spans the element horizontally between the start
 * and end edges of the captured header reference, so the element gets the same horizontal bounds
 * as the header. invoke casts its argument to ConstrainScope and returns Unit.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;

final class ConstrainHeaderLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference $header;

    ConstrainHeaderLambda(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$header = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ui.compose.ComposeBridge.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, (Object) null);
        // The horizontal link passes both header edges with every numeric argument set to zero,
        // leaving the remaining settings to the helper's defaults.
        ui.compose.ComposeBridge.linkTo(constrainAs, this.$header.getStart(), this.$header.getEnd(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
