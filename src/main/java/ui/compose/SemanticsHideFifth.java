/*
 * Semantics block that marks a node invisibleToUser, which hides it from accessibility services. A
 * null receiver throws before any property is set. The block has no state, so one INSTANCE is
 * shared.
 */
package ui.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SemanticsHideFifth extends Lambda implements Function1 {
    public static final SemanticsHideFifth INSTANCE = new SemanticsHideFifth();

    SemanticsHideFifth() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.invisibleToUser(semanticsPropertyReceiver);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
