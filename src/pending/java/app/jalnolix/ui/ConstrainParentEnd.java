package app.jalnolix.ui;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.e_2;
import v3.u_2;
import v3.z_2;

import zy.Unit;

/**
 * Pins the element to the parent's end on both horizontal sides and sets no vertical constraint;
 * one shared instance is used because it captures nothing.
 */
final class ConstrainParentEnd extends Lambda implements Function1 {
    public static final ConstrainParentEnd INSTANCE = new ConstrainParentEnd();

    ConstrainParentEnd() {
        super(1);
    }

    public final void constrain(e_2 $this$constrainAs) {
        Intrinsics.h($this$constrainAs, "$this$constrainAs");
        z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((e_2) o);
        return Unit.a;
    }
}
