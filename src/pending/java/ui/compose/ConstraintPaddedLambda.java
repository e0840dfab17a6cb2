package ui.compose;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.ConstrainScope;
import v3.ConstrainedLayoutReference;
import v3.u_2;
import v3.z_2;

import zy.Unit;

final class ConstraintPaddedLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference first;
    final ConstrainedLayoutReference second;

    ConstraintPaddedLambda(ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // 12dp gap below first. The bottom stays pinned to the parent.
        u_2.a_2.a(
                constrainAs.g(),
                this.first.a(),
                t3.g_2.t(12), 0.0f, 4, null
        );
        u_2.a_2.a(
                constrainAs.b(),
                constrainAs.e().a(),
                0.0f, 0.0f, 6, null
        );

        // 8dp margin from the second reference, with the trailing side pinned to the parent.
        z_2.a_2.a(
                constrainAs.f(),
                this.second.b(),
                t3.g_2.t(8), 0.0f, 4, null
        );
        z_2.a_2.a(
                constrainAs.c(),
                constrainAs.e().b(),
                0.0f, 0.0f, 6, null
        );
        constrainAs.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
