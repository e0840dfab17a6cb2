package app.options.garnetia;

import e3.u_2;
import e3.w_2;

import mz.Intrinsics;
import mz.Lambda;

import lz.Function1;

import zy.Unit;

/**
 * Stateless semantics block that marks a node as a heading. The single INSTANCE can be shared.
 */
final class HeadingSemantics extends Lambda implements Function1 {
    public static final HeadingSemantics INSTANCE = new HeadingSemantics();

    HeadingSemantics() {
        super(1);
    }

    public final void setHeading(w_2 receiver) {
        Intrinsics.h(receiver, "$this$semantics");
        u_2.a(receiver, true);
    }

    @Override
    public Object invoke(Object receiver) {
        setHeading((w_2) receiver);
        return Unit.a;
    }
}
