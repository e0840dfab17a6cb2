/*
 * Stateless semantics lambda that marks the receiving node as a traversal group. The shared
 * INSTANCE is used wherever a Function1 is expected; invoke casts its argument and returns Unit.
 */
package veldevio;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Semantics block that sets a boolean semantics property of the receiver to true.
final class SetSemanticsEnabled extends Lambda implements Function1 {
    public static final SetSemanticsEnabled INSTANCE = new SetSemanticsEnabled();

    SetSemanticsEnabled() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        // A null receiver throws here, before any property is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setTraversalGroup(semantics, true);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
