package ui.compose;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.ConstrainScope;
import v3.ConstrainedLayoutReference;
import v3.u_2;
import v3.z_2;

import zy.Unit;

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
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Both calls constrain the same anchor g(), to first and to second. Keep the order in mind
        // when editing.
        u_2.a_2.a(
                constrainAs.g(),
                this.first.a(),
                0.0f, 0.0f, 6, null
        );
        u_2.a_2.a(
                constrainAs.g(),
                this.second.e(),
                0.0f, 0.0f, 6, null
        );
        // Both side anchors follow the third reference.
        z_2.a_2.a(
                constrainAs.f(),
                this.third.d(),
                0.0f, 0.0f, 6, null
        );
        z_2.a_2.a(
                constrainAs.c(),
                this.third.b(),
                0.0f, 0.0f, 6, null
        );
        u_2.a_2.a(
                constrainAs.b(),
                this.second.a(),
                0.0f, 0.0f, 6, null
        );
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
