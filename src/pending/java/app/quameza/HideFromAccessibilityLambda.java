/*
 * Semantics block for a modifier that marks the node as a traversal group, so accessibility
 * services move through its children as one unit before leaving it. It sets no other property and
 * returns Unit.
 */
package app.quameza;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class HideFromAccessibilityLambda extends Lambda implements Function1 {
    public static final HideFromAccessibilityLambda INSTANCE = new HideFromAccessibilityLambda();

    HideFromAccessibilityLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        // A null receiver throws here, before the property is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setTraversalGroup(semantics, true);
    }
}
