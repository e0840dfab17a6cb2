/*
 * Semantics block that sets testTagsAsResourceId to true on the node. On Android this exposes the
 * test tags within it as resource ids to UI automation tools. A null receiver fails the parameter
 * check before anything is set.
 */
package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SemanticsEnabled extends Lambda implements Function1 {
    public static final SemanticsEnabled INSTANCE = new SemanticsEnabled();

    SemanticsEnabled() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
