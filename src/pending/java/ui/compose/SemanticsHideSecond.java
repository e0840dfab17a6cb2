package ui.compose;

import e3.SemanticsPropertyReceiver;
import e3.t_2;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import zy.Unit;

final class SemanticsHideSecond extends Lambda implements Function1 {
    public static final SemanticsHideSecond INSTANCE = new SemanticsHideSecond();

    SemanticsHideSecond() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        // Same semantics action as SemanticsHideFirst, as a distinct singleton instance.
        t_2.s(semanticsPropertyReceiver);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
