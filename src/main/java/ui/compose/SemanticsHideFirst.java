/*
 * Semantics block that hides its node from accessibility services by applying invisibleToUser to
 * the receiver. checkNotNullParameter makes a null receiver throw before anything is set. The
 * block holds no state, so callers share the single INSTANCE.
 */
package ui.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SemanticsHideFirst extends Lambda implements Function1 {
    public static final SemanticsHideFirst INSTANCE = new SemanticsHideFirst();

    SemanticsHideFirst() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        // Applies invisibleToUser to this node's semantics. The Semantics classes share identical bodies.
        SemanticsPropertiesKt.invisibleToUser(semanticsPropertyReceiver);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
