/*
 * Semantics block that turns on testTagsAsResourceId for its receiver, so Compose test tags such
 * as TEST_TAG_OPTIONS_FOOTER show up as resource ids to UI automation tools. It captures nothing,
 * so the single INSTANCE can be shared.
 */
package app.veldanix;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class SelectedSemanticsSetter extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final SelectedSemanticsSetter INSTANCE = new SelectedSemanticsSetter();

    SelectedSemanticsSetter() {
        super(1);
    }

    public final void applySelected(SemanticsPropertyReceiver semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Object invoke(Object p1) {
        applySelected((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }
}
