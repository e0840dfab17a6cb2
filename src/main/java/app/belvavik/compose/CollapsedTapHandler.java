/*
 * Holds a single shared function of one argument that takes a semantics receiver, requires it to
 * be non-null and changes nothing on it, so callers get an empty semantics block that returns
 * Unit.
 */
package app.belvavik.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CollapsedTapHandler extends Lambda implements Function1 {
    public static final CollapsedTapHandler INSTANCE = new CollapsedTapHandler();

    CollapsedTapHandler() {
        super(1);
    }

    public final void clearSemantics(SemanticsPropertyReceiver semanticsReceiver) {
        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        clearSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
