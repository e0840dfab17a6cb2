/*
 * A semantics lambda that leaves the receiver without any added properties. Callers share
 * INSTANCE, and the untyped invoke casts, delegates to apply, then returns Unit.
 */
package app.belvavik.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptySemanticsC extends Lambda implements Function1 {
    public static final EmptySemanticsC INSTANCE = new EmptySemanticsC();

    EmptySemanticsC() {
        super(1);
    }

    /**
     * A null receiver is rejected; no property is written.
     */
    public final void apply(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any other argument type.
        apply((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }
}
