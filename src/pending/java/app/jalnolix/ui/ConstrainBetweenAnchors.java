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
 * Places the element at the parent top, after the first anchor and before the second. The width
 * stretches to fill the gap between the two anchors.
 */
final class ConstrainBetweenAnchors extends Lambda implements Function1 {
    final f_2 $firstAnchor;
    final f_2 $secondAnchor;

    ConstrainBetweenAnchors(f_2 $firstAnchor, f_2 $secondAnchor) {
        super(1);
        this.$firstAnchor = $firstAnchor;
        this.$secondAnchor = $secondAnchor;
    }

    public final void constrain(e_2 $this$constrainAs) {
        Intrinsics.h($this$constrainAs, "$this$constrainAs");
        z_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a($this$constrainAs.c(), this.$firstAnchor.d(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a($this$constrainAs.g(), this.$secondAnchor.a(), 0.0f, 0.0f, 6, null);
        $this$constrainAs.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object o) {
        constrain((e_2) o);
        return Unit.a;
    }
}
