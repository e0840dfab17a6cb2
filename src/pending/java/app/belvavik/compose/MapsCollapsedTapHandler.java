package app.belvavik.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import zy.Unit;

final class MapsCollapsedTapHandler extends Lambda implements Function1 {
    public static final MapsCollapsedTapHandler INSTANCE = new MapsCollapsedTapHandler();

    MapsCollapsedTapHandler() {
        super(1);
    }

    /**
     * Sets no semantics properties. The only effect is the null check on the receiver.
     */
    public final void clearSemantics(SemanticsPropertyReceiver semanticsReceiver) {
        Intrinsics.h(semanticsReceiver, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        clearSemantics((SemanticsPropertyReceiver) obj);
        return Unit.a;
    }
}
