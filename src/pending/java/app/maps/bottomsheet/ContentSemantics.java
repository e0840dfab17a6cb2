package app.maps.bottomsheet;

import e3.w_2;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import zy.Unit;

/**
 * Sets the boolean semantics flag on the content box. The test tag is added to it right after.
 */
final class ContentSemantics extends Lambda implements Function1 {
    public static final ContentSemantics INSTANCE = new ContentSemantics();

    ContentSemantics() {
        super(1);
    }

    public final void invoke(w_2 receiver) {
        Intrinsics.h(receiver, "$this$semantics");
        e3.u_2.a(receiver, true);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((w_2) obj);
        return Unit.a;
    }
}
