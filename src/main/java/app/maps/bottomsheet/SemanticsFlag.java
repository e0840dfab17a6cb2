/*
 * Has the same effect as SemanticsEnabled: the receiver is checked for null, then
 * testTagsAsResourceId is set to true, so the node's test tags show up as resource ids to UI
 * automation.
 */
package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SemanticsFlag extends Lambda implements Function1 {
    public static final SemanticsFlag INSTANCE = new SemanticsFlag();

    SemanticsFlag() {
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
