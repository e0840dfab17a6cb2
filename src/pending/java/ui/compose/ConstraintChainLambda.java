package ui.compose;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.ConstrainScope;
import v3.ConstrainedLayoutReference;
import v3.u_2;
import v3.z_2;

import zy.Unit;

final class ConstraintChainLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ConstraintChainLambda(ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Places this item against the first reference on three sides, then links its remaining
        // anchor to the second.
        u_2.a_2.a(
                constrainAs.g(),
                this.first.a(),
                0.0f, 0.0f, 6, null
        );
        z_2.a_2.a(
                constrainAs.f(),
                this.first.d(),
                0.0f, 0.0f, 6, null
        );
        z_2.a_2.a(
                constrainAs.c(),
                this.first.b(),
                0.0f, 0.0f, 6, null
        );
        u_2.a_2.a(
                constrainAs.b(),
                this.second.e(),
                0.0f, 0.0f, 6, null
        );
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
