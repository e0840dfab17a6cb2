package ui.compose;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.ConstrainScope;
import v3.ConstrainedLayoutReference;
import v3.u_2;

import zy.Unit;

final class ConstraintLinkLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference reference;

    ConstraintLinkLambda(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Links two of this item's anchors to two anchors of the reference with no margin.
        u_2.a_2.a(
                constrainAs.g(),
                this.reference.e(),
                0.0f, 0.0f, 6, null
        );
        u_2.a_2.a(
                constrainAs.b(),
                this.reference.a(),
                0.0f, 0.0f, 6, null
        );
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
