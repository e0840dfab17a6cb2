package ui.compose;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.ConstrainScope;
import v3.ConstrainedLayoutReference;
import v3.u_2;
import v3.z_2;

import zy.Unit;

final class ConstraintEndLambda extends Lambda implements Function1 {
    final v3.i_2.b_2 anchor;
    final ConstrainedLayoutReference reference;

    ConstraintEndLambda(v3.i_2.b_2 anchor, ConstrainedLayoutReference reference) {
        super(1);
        this.anchor = anchor;
        this.reference = reference;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(
                constrainAs.g(),
                this.anchor,
                0.0f, 0.0f, 6, null
        );
        // Keeps an 8dp margin from the reference. Mask 4 leaves the gone-margin at default.
        z_2.a_2.a(
                constrainAs.f(),
                this.reference.b(),
                t3.g_2.t(8), 0.0f, 4, null
        );
        // e() refers to the parent, so the trailing side sticks to the parent's edge.
        z_2.a_2.a(
                constrainAs.c(),
                constrainAs.e().b(),
                0.0f, 0.0f, 6, null
        );
        // Sets the dimension via the s_2 factory, which lets the width respect the constraints.
        constrainAs.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
