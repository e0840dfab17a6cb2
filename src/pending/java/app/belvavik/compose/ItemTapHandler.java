package app.belvavik.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import zy.Unit;

final class ItemTapHandler extends Lambda implements Function1 {
    public static final ItemTapHandler INSTANCE = new ItemTapHandler();

    ItemTapHandler() {
        super(1);
    }

    /**
     * Adds no semantics properties. It only checks that the receiver is non-null.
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
