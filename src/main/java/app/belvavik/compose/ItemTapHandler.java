/*
 * Provides one shared function object of arity one that casts its argument to a semantics
 * receiver, throws if that argument is null, adds no semantics properties and returns Unit.
 */
package app.belvavik.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemTapHandler extends Lambda implements Function1 {
    public static final ItemTapHandler INSTANCE = new ItemTapHandler();

    ItemTapHandler() {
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
