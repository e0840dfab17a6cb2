/*
 * Provides one shared no-op callback for a semantics modifier; invoke casts its untyped argument
 * to the receiver, runs the empty body and returns Unit.
 */
package telrotia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Empty semantics block; the card's semantics modifier only merges its descendants.
final class SemanticsBlock extends Lambda implements Function1 {
    public static final SemanticsBlock INSTANCE = new SemanticsBlock();

    SemanticsBlock() {
        // Arity 1 for the Kotlin Lambda base, matching the one-argument invoke.
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
