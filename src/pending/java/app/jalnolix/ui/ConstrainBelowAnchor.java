package app.jalnolix.ui;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.e_2;
import v3.f_2;
import v3.u_2;
import v3.z_2;

import zy.Unit;

/**
 * Places the element with its top at the parent top, its start at the end of the anchor and its
 * end at the parent end. The width then fills the remaining space.
 */
final class ConstrainBelowAnchor extends Lambda implements Function1 {
    final f_2 $anchor;

    ConstrainBelowAnchor(f_2 $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void constrain(e_2 $this$constrainAs) {
        Intrinsics.h($this$constrainAs, "$this$constrainAs");
        z_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a($this$constrainAs.c(), this.$anchor.d(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        $this$constrainAs.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object o) {
        constrain((e_2) o);
        return Unit.a;
    }
}
