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
 * Places the element at the parent top and parent start, ending at the anchor's start. The width
 * fills the space before the anchor.
 */
final class ConstrainStartAnchor extends Lambda implements Function1 {
    final f_2 $anchor;

    ConstrainStartAnchor(f_2 $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void constrain(e_2 $this$constrainAs) {
        Intrinsics.h($this$constrainAs, "$this$constrainAs");
        z_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a($this$constrainAs.g(), this.$anchor.a(), 0.0f, 0.0f, 6, null);
        $this$constrainAs.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object o) {
        constrain((e_2) o);
        return Unit.a;
    }
}
