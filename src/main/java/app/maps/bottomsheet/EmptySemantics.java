/*
 * Semantics block that checks that its receiver is non-null and then sets nothing, so the node
 * gains no semantic properties from it.
 */
package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptySemantics extends Lambda implements Function1 {
    public static final EmptySemantics INSTANCE = new EmptySemantics();

    EmptySemantics() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        // A null receiver fails here rather than being passed over without notice.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
